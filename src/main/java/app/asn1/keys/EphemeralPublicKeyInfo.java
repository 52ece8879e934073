package app.asn1.keys;

import org.bouncycastle.asn1.b0_2;
import org.bouncycastle.asn1.cms.h0_2;
import org.bouncycastle.asn1.g_2;
import org.bouncycastle.asn1.p_2;
import org.bouncycastle.asn1.r1_2;
import org.bouncycastle.asn1.r_2;
import org.bouncycastle.asn1.u_2;
import org.bouncycastle.asn1.v_2;
import org.bouncycastle.asn1.y1_2;

/**
 * Sequence of an ephemeral public key and optional explicitly tagged [0] keying material.
 */
public class EphemeralPublicKeyInfo extends p_2
{
    /**
     * Neither field is final; keying material stays null when the sequence has one element.
     */
    private h0_2 originator;
    private r_2 userKeyingMaterial;

    /**
     * Only one or two elements are accepted; anything else throws before reading.
     */
    private EphemeralPublicKeyInfo(v_2 seq)
    {
        if (seq.size() != 1 && seq.size() != 2)
        {
            throw new IllegalArgumentException("Sequence has incorrect number of elements");
        }
        originator = h0_2.C(seq.W(0));
        if (seq.size() > 1)
        {
            userKeyingMaterial = r_2.U((b0_2)seq.W(1), true);
        }
    }

    /**
     * Hands back an existing instance unchanged and returns null for null input.
     */
    public static EphemeralPublicKeyInfo getInstance(
            Object   obj)
    {
        if (obj instanceof EphemeralPublicKeyInfo)
        {
            return (EphemeralPublicKeyInfo)obj;
        }

        if (obj != null)
        {
            return new EphemeralPublicKeyInfo(v_2.S(obj));
        }

        return null;
    }

    /**
     * Return an instance read from the given tagged object.
     *
     * @param taggedObject the tagged object holding the sequence.
     * @param isExplicit true if the underlying tagged object is explicitly tagged.
     * @return an EphemeralPublicKeyInfo instance.
     */
    public static EphemeralPublicKeyInfo getTagged(
            b0_2       taggedObject,
            boolean              isExplicit)
    {
        return EphemeralPublicKeyInfo.getInstance(v_2.U(taggedObject, isExplicit));
    }

    /**
     * May return null when the [0] keying material was absent.
     */
    public r_2 getUserKeyingMaterial()
    {
        return userKeyingMaterial;
    }

    public h0_2 getOriginator()
    {
        return originator;
    }

    @Override
    public u_2 i()
    {
        g_2 v = new g_2(2);

        v.a(originator);
        // Omitting null keying material gives a one-element sequence, which re-parses with keying
        // material null again.
        if (userKeyingMaterial != null)
        {
            v.a(new y1_2(true, 0, userKeyingMaterial));
        }

        return new r1_2(v);

    }

    /**
     * Only the originator is required; keying material may be null and is then left out when
     * encoded.
     */
    public EphemeralPublicKeyInfo(h0_2 originator, r_2 KeyingMaterial)
    {
        if (originator == null)
        {
            throw new IllegalArgumentException("Ephemeral public key cannot be null");
        }
        this.originator = originator;
        this.userKeyingMaterial = KeyingMaterial;
    }
}
