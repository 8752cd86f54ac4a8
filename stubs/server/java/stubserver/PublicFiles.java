// Part of the stub server: the PDF and image files under public/ that the data names, made on request
// (a small PDF of a few pages, a small PNG of one solid colour with the file's name).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

final class PublicFiles {
    static final class NotFound extends Exception {
    }

    private PublicFiles() {
    }

    static byte[] serve(StubServer server, String path) throws NotFound, IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (name.isEmpty() || !named(server.data, name)) throw new NotFound();
        String lower = name.toLowerCase();
        if (lower.endsWith(".pdf")) return pdf(name, 2 + Math.abs(name.hashCode()) % 3);
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".webp")) return png(name);
        throw new NotFound();
    }

    /** Whether some value in the data is this file name (or a path ending in it). */
    private static boolean named(JsonElement e, String name) {
        if (e == null || e.isJsonNull()) return false;
        if (e.isJsonPrimitive()) {
            String v = e.getAsString();
            return v.equals(name) || v.endsWith("/" + name);
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (named(x, name)) return true;
            return false;
        }
        for (Map.Entry<String, JsonElement> x : ((JsonObject) e).entrySet()) if (named(x.getValue(), name)) return true;
        return false;
    }

    /** A valid PDF of the given number of pages, each with its title and page number. */
    static byte[] pdf(String title, int pages) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(3 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages + " >>");
        int font = 3 + 2 * pages;
        for (int i = 0; i < pages; i++) {
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 400] /Contents " + (4 + 2 * i)
                    + " 0 R /Resources << /Font << /F1 " + font + " 0 R >> >> >>");
            String text = "BT /F1 14 Tf 30 350 Td (" + title.replaceAll("[()\\\\]", "") + " - page " + (i + 1) + ") Tj ET";
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A small PNG of one solid colour (chosen by the name) with the name written on it. */
    static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((Math.abs(name.hashCode()) % 360) / 360f, 0.45f, 0.85f));
        g.fillRect(0, 0, 320, 160);
        g.setColor(Color.BLACK);
        g.drawString(name, 12, 84);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
