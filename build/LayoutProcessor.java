import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Build step run before aapt: java build/LayoutProcessor.java <inResDir> <outResDir>
 *
 * Copies the res tree. A layout whose root is <layout> (data-binding source form) is written the way the
 * data-binding compiler writes it for aapt: the <layout> wrapper and its <data> block are removed, the
 * xmlns declarations move onto the layout's root view, binding expressions (@{...}, @={...}) are dropped,
 * the root view gets android:tag="<folder>/<name>_0" and, in document order, every other view that carried
 * an expression or holds an <include> of a data-binding layout gets android:tag="binding_N" (N from 1).
 * Includes of data-binding layouts get no tag: the included root carries its own layout tag, and their
 * binding indexes (after the tagged views) are in the binding class's include table.
 * Other layouts and all other resources are copied unchanged.
 */
public class LayoutProcessor {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: java LayoutProcessor.java <inResDir> <outResDir>");
            System.exit(2);
        }
        Path in = Path.of(args[0]);
        Path out = Path.of(args[1]);
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        DocumentBuilder builder = f.newDocumentBuilder();

        // Names of the data-binding layouts, in any layout folder.
        Set<String> bindingLayouts = new HashSet<>();
        List<Path> all = new ArrayList<>();
        try (Stream<Path> s = Files.walk(in)) {
            s.filter(Files::isRegularFile).forEach(all::add);
        }
        for (Path p : all) {
            if (isLayoutXml(in, p) && "layout".equals(rootName(builder, p))) {
                bindingLayouts.add(baseName(p));
            }
        }
        int converted = 0;
        for (Path p : all) {
            Path target = out.resolve(in.relativize(p).toString());
            Files.createDirectories(target.getParent());
            if (isLayoutXml(in, p) && bindingLayouts.contains(baseName(p)) && "layout".equals(rootName(builder, p))) {
                Document doc = builder.parse(p.toFile());
                String folder = p.getParent().getFileName().toString();
                convert(doc, folder, baseName(p), bindingLayouts);
                write(doc, target.toFile());
                converted++;
            } else {
                Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        System.out.println("LayoutProcessor: " + all.size() + " files copied, " + converted + " data-binding layouts converted");
    }

    private static boolean isLayoutXml(Path in, Path p) {
        Path rel = in.relativize(p);
        return rel.getNameCount() == 2 && rel.getName(0).toString().startsWith("layout")
                && p.getFileName().toString().endsWith(".xml");
    }

    private static String baseName(Path p) {
        String n = p.getFileName().toString();
        return n.substring(0, n.length() - 4);
    }

    private static String rootName(DocumentBuilder builder, Path p) {
        try {
            Element e = builder.parse(p.toFile()).getDocumentElement();
            return e.getLocalName() != null ? e.getLocalName() : e.getTagName();
        } catch (Exception e) {
            throw new RuntimeException("cannot parse " + p + ": " + e.getMessage(), e);
        }
    }

    private static void convert(Document doc, String folder, String name, Set<String> bindingLayouts) {
        Element layout = doc.getDocumentElement();
        Element root = null;
        for (Node n = layout.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && !"data".equals(((Element) n).getTagName())) {
                root = (Element) n;
                break;
            }
        }
        if (root == null) {
            throw new IllegalStateException("layout " + folder + "/" + name + " has no root view");
        }
        // Namespace declarations of <layout> go onto the new root.
        NamedNodeMap la = layout.getAttributes();
        for (int i = 0; i < la.getLength(); i++) {
            Attr a = (Attr) la.item(i);
            if (a.getName().startsWith("xmlns") && !root.hasAttribute(a.getName())) {
                root.setAttributeNS("http://www.w3.org/2000/xmlns/", a.getName(), a.getValue());
            }
        }
        // Views that the binding class finds by tag: those with expressions, and parents of included
        // data-binding layouts.
        Set<Element> marked = new HashSet<>();
        List<Element> order = new ArrayList<>();
        collect(root, order);
        for (Element e : order) {
            if (e == root) {
                continue;
            }
            if ("include".equals(e.getTagName())) {
                if (isBindingInclude(e, bindingLayouts) && e.getParentNode() != root) {
                    marked.add((Element) e.getParentNode());
                }
            } else if (hasExpression(e)) {
                marked.add(e);
            }
        }
        // Tagged views take the first indexes in document order. The includes follow them (their
        // indexes are in the binding class's include table), and views found by id come last; neither
        // gets a tag here.
        int index = 1;
        for (Element e : order) {
            if (e != root && marked.contains(e)) {
                e.setAttributeNS(ANDROID_NS, "android:tag", "binding_" + index);
                index++;
            }
        }
        for (Element e : order) {
            dropExpressions(e);
        }
        if (!"merge".equals(root.getTagName())) {
            root.setAttributeNS(ANDROID_NS, "android:tag", folder + "/" + name + "_0");
        }
        doc.removeChild(layout);
        doc.appendChild(root);
    }

    private static void collect(Element e, List<Element> order) {
        order.add(e);
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                collect((Element) n, order);
            }
        }
    }

    private static boolean isBindingInclude(Element include, Set<String> bindingLayouts) {
        String l = include.getAttribute("layout");
        return l.startsWith("@layout/") && bindingLayouts.contains(l.substring("@layout/".length()));
    }

    private static boolean isExpression(String v) {
        String t = v.trim();
        return (t.startsWith("@{") || t.startsWith("@={")) && t.endsWith("}");
    }

    private static boolean hasExpression(Element e) {
        NamedNodeMap m = e.getAttributes();
        for (int i = 0; i < m.getLength(); i++) {
            if (isExpression(m.item(i).getNodeValue())) {
                return true;
            }
        }
        return false;
    }

    private static void dropExpressions(Element e) {
        NamedNodeMap m = e.getAttributes();
        List<Attr> drop = new ArrayList<>();
        for (int i = 0; i < m.getLength(); i++) {
            if (isExpression(m.item(i).getNodeValue())) {
                drop.add((Attr) m.item(i));
            }
        }
        for (Attr a : drop) {
            e.removeAttributeNode(a);
        }
    }

    private static void write(Document doc, File target) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        t.setOutputProperty(OutputKeys.INDENT, "no");
        t.transform(new DOMSource(doc), new StreamResult(target));
    }
}
