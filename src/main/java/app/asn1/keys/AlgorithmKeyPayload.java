/*
 * Models an ASN.1 sequence of an algorithm identifier, an optional IV and a data octet string, and
 * converts between that encoding and Java fields. Parsing goes through getInstance or getTagged
 * into the private sequence constructor, while the public constructors build from raw values.
 * toASN1Primitive writes the DER form back, and whether iv is null decides if the [0] element is
 * written.
 */
package app.asn1.keys;

import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERTaggedObject;

/**
 * Sequence of an algorithm identifier, an optional explicitly tagged [0] octet string
 * and an explicitly tagged [2] octet string.
 */
public class AlgorithmKeyPayload extends ASN1Object
{
    private final org.bouncycastle.asn1.x509.AlgorithmIdentifier algorithmIdentifier;
    /**
     * Null means the [0] element is absent, so the encoding has two elements and parses back into
     * the two-element branch.
     */
    private final byte[] iv;
    private final byte[] data;

    private AlgorithmKeyPayload(ASN1Sequence seq)
    {
        algorithmIdentifier = org.bouncycastle.asn1.x509.AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
        // Element count picks the layout: with two elements the data follows the identifier
        // directly. Otherwise element 1 is the IV and element 2 the data, and each is unwrapped as
        // an explicit tag.
        if (seq.size() == 2)
        {
            iv = null;
            data = ASN1OctetString.getInstance((ASN1TaggedObject)seq.getObjectAt(1), true).getOctets();
        }
        else
        {
            iv = ASN1OctetString.getInstance((ASN1TaggedObject)seq.getObjectAt(1), true).getOctets();
            data = ASN1OctetString.getInstance((ASN1TaggedObject)seq.getObjectAt(2), true).getOctets();
        }
    }

    public static AlgorithmKeyPayload getInstance(
            Object   obj)
    {
        if (obj instanceof AlgorithmKeyPayload)
        {
            return (AlgorithmKeyPayload)obj;
        }

        // An existing instance is returned as it is and null yields null; anything else is read as
        // a sequence and parsed.
        if (obj != null)
        {
            return new AlgorithmKeyPayload(ASN1Sequence.getInstance(obj));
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
            ASN1TaggedObject       taggedObject,
            boolean              isExplicit)
    {
        return AlgorithmKeyPayload.getInstance(ASN1Sequence.getInstance(taggedObject, isExplicit));
    }

    public AlgorithmKeyPayload(org.bouncycastle.asn1.x509.AlgorithmIdentifier algorithmIdentifier, byte[] iv, byte[] data)
    {
        this.algorithmIdentifier = algorithmIdentifier;
        // Cloning keeps later edits to the caller's arrays out of this object. A null iv stays
        // null, so the [0] element is left out when encoding.
        this.iv = org.bouncycastle.util.Arrays.clone(iv);
        this.data = org.bouncycastle.util.Arrays.clone(data);
    }

    public AlgorithmKeyPayload(org.bouncycastle.asn1.x509.AlgorithmIdentifier algorithmIdentifier, byte[] data)
    {
        this.algorithmIdentifier = algorithmIdentifier;
        this.iv = null;
        this.data = org.bouncycastle.util.Arrays.clone(data);
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector(3);

        v.add(algorithmIdentifier);
        if (iv != null)
        {
            v.add(new DERTaggedObject(true, 0, new DEROctetString(iv)));
        }
        v.add(new DERTaggedObject(true, 2, new DEROctetString(data)));

        return new DERSequence(v);
    }
}
