/*
 * Models an ASN.1 sequence holding an originator public key and optional user keying material
 * under an explicit [0] tag. Instances come either from getInstance or getTagged parsing a
 * sequence, or from the public constructor. toASN1Primitive writes the same one- or two-element
 * layout that the parser accepts.
 */
package app.asn1.keys;

import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.cms.OriginatorPublicKey;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERTaggedObject;

/**
 * Sequence of an ephemeral public key and optional explicitly tagged [0] keying material.
 */
public class EphemeralPublicKeyInfo extends ASN1Object
{
    private OriginatorPublicKey originator;
    /**
     * Null when no keying material is present, and the encoder then leaves out the [0] element.
     */
    private ASN1OctetString userKeyingMaterial;

    private EphemeralPublicKeyInfo(ASN1Sequence seq)
    {
        // Only one- or two-element sequences are accepted; a three-element sequence, for example,
        // throws here before any field is set.
        if (seq.size() != 1 && seq.size() != 2)
        {
            throw new IllegalArgumentException("Sequence has incorrect number of elements");
        }
        originator = OriginatorPublicKey.getInstance(seq.getObjectAt(0));
        if (seq.size() > 1)
        {
            // The second element must be a tagged object, and its content is read as an explicitly
            // tagged octet string.
            userKeyingMaterial = ASN1OctetString.getInstance((ASN1TaggedObject)seq.getObjectAt(1), true);
        }
    }

    public static EphemeralPublicKeyInfo getInstance(
            Object   obj)
    {
        if (obj instanceof EphemeralPublicKeyInfo)
        {
            return (EphemeralPublicKeyInfo)obj;
        }

        if (obj != null)
        {
            return new EphemeralPublicKeyInfo(ASN1Sequence.getInstance(obj));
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
            ASN1TaggedObject       taggedObject,
            boolean              isExplicit)
    {
        return EphemeralPublicKeyInfo.getInstance(ASN1Sequence.getInstance(taggedObject, isExplicit));
    }

    public ASN1OctetString getUserKeyingMaterial()
    {
        return userKeyingMaterial;
    }

    public OriginatorPublicKey getOriginator()
    {
        return originator;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        v.add(originator);
        // A null value yields a one-element sequence, which the parsing constructor reads back
        // with the keying material left null.
        if (userKeyingMaterial != null)
        {
            v.add(new DERTaggedObject(true, 0, userKeyingMaterial));
        }

        return new DERSequence(v);

    }

    public EphemeralPublicKeyInfo(OriginatorPublicKey originator, ASN1OctetString KeyingMaterial)
    {
        // The originator is required, while the keying material may be null.
        if (originator == null)
        {
            throw new IllegalArgumentException("Ephemeral public key cannot be null");
        }
        this.originator = originator;
        this.userKeyingMaterial = KeyingMaterial;
    }
}
