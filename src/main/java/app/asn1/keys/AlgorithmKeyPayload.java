package app.asn1.keys;

import org.bouncycastle.asn1.b0_2;
import org.bouncycastle.asn1.g_2;
import org.bouncycastle.asn1.n1_2;
import org.bouncycastle.asn1.p_2;
import org.bouncycastle.asn1.r1_2;
import org.bouncycastle.asn1.r_2;
import org.bouncycastle.asn1.u_2;
import org.bouncycastle.asn1.v_2;
import org.bouncycastle.asn1.y1_2;

/**
 * Sequence of an algorithm identifier, an optional explicitly tagged [0] octet string
 * and an explicitly tagged [2] octet string.
 */
public class AlgorithmKeyPayload extends p_2
{
    /**
     * Null iv means the [0] element is absent, both when parsing and when encoding.
     */
    private final org.bouncycastle.asn1.x509.b_2 algorithmIdentifier;
    private final byte[] iv;
    private final byte[] data;

    private AlgorithmKeyPayload(v_2 seq)
    {
        algorithmIdentifier = org.bouncycastle.asn1.x509.b_2.C(seq.W(0));
        // Exactly two elements means no iv; any other size is read as iv at 1, data at 2.
        if (seq.size() == 2)
        {
            iv = null;
            data = r_2.U((b0_2)seq.W(1), true).W();
        }
        else
        {
            iv = r_2.U((b0_2)seq.W(1), true).W();
            data = r_2.U((b0_2)seq.W(2), true).W();
        }
    }

    /**
     * Returns the same object when already an AlgorithmKeyPayload, and null for null input.
     */
    public static AlgorithmKeyPayload getInstance(
            Object   obj)
    {
        if (obj instanceof AlgorithmKeyPayload)
        {
            return (AlgorithmKeyPayload)obj;
        }

        if (obj != null)
        {
            return new AlgorithmKeyPayload(v_2.S(obj));
        }

        return null;
    }

    /**
     * Return an instance read from the given tagged object.
     *
     * @param taggedObject the tagged object holding the sequence.
     * @param isExplicit true if the underlying tagged object is explicitly tagged.
     * @return an AlgorithmKeyPayload instance.
     */
    public static AlgorithmKeyPayload getTagged(
            b0_2       taggedObject,
            boolean              isExplicit)
    {
        return AlgorithmKeyPayload.getInstance(v_2.U(taggedObject, isExplicit));
    }

    /**
     * Keeps iv as given, so a null iv here also drops the [0] element on encoding.
     */
    public AlgorithmKeyPayload(org.bouncycastle.asn1.x509.b_2 algorithmIdentifier, byte[] iv, byte[] data)
    {
        this.algorithmIdentifier = algorithmIdentifier;
        this.iv = org.bouncycastle.util.a.o(iv);
        this.data = org.bouncycastle.util.a.o(data);
    }

    /**
     * Without an iv the encoding has two elements, which the parser reads back as iv-less.
     */
    public AlgorithmKeyPayload(org.bouncycastle.asn1.x509.b_2 algorithmIdentifier, byte[] data)
    {
        this.algorithmIdentifier = algorithmIdentifier;
        this.iv = null;
        this.data = org.bouncycastle.util.a.o(data);
    }

    /**
     * Order is algorithm, optional [0] iv, then [2] data; the parser relies on this position
     * order.
     */
    @Override
    public u_2 i()
    {
        g_2 v = new g_2(3);

        v.a(algorithmIdentifier);
        if (iv != null)
        {
            v.a(new y1_2(true, 0, new n1_2(iv)));
        }
        // Data always uses tag 2, even when no tag 0 precedes it.
        v.a(new y1_2(true, 2, new n1_2(data)));

        return new r1_2(v);
    }
}
