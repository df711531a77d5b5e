// Stand-in for the app's backend server: the pictures it hands out and the plain "renderer" that
// stands in for the real face-swap and effect step. Placeholders are small PNGs with one solid
// shape, made at run time (nothing binary is kept in the repo). A real MP4 cannot be made here
// with the JDK alone, so "video" URLs serve the same kind of PNG bytes as video/mp4.
package backend;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

final class Media {
    static final int W = 120, H = 160;
    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();
    private static final Pattern NUMBER = Pattern.compile("(\\d+)");

    private Media() {}

    /** A colour per name; names holding a number (material-7) get hues spread by that number. */
    static Color colour(String name) {
        float hue = ((name.hashCode() & 0x7fffffff) % 360) / 360f;
        Matcher m = NUMBER.matcher(name);
        if (m.find()) {
            long n = Long.parseLong(m.group(1)) % 100000;
            hue = (n * 0.618034f + (name.charAt(0) % 7) * 0.05f) % 1f;
        }
        return Color.getHSBColor(hue, 0.75f, 0.9f);
    }

    /** A W x H PNG: one circle or square in the name's colour on a dark contrasting ground. */
    static byte[] placeholder(String name) {
        return CACHE.computeIfAbsent(name, n -> {
            Color c = colour(n);
            BufferedImage img = new BufferedImage(W, H, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setColor(new Color(255 - c.getRed(), 255 - c.getGreen(), 255 - c.getBlue()).darker().darker());
            g.fillRect(0, 0, W, H);
            g.setColor(c);
            if ((n.hashCode() & 1) == 0) g.fill(new Ellipse2D.Float(20, 40, 80, 80));
            else g.fillRect(25, 45, 70, 70);
            g.dispose();
            return png(img);
        });
    }

    static BufferedImage decode(byte[] bytes) {
        if (bytes == null) return null;
        try {
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Width and height of a picture, or null if the bytes are not one ImageIO can read. */
    static int[] size(byte[] bytes) {
        BufferedImage img = decode(bytes);
        return img == null ? null : new int[] {img.getWidth(), img.getHeight()};
    }

    /**
     * Face-swap stand-in: the material's picture with each face (an uploaded avatar, or a plain
     * disc when a slot is empty or not a picture) pasted into a round slot with a white ring.
     */
    static byte[] swap(byte[] material, List<byte[]> faces) {
        BufferedImage base = decode(material);
        if (base == null) base = decode(placeholder("material"));
        BufferedImage out = new BufferedImage(base.getWidth(), base.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(base, 0, 0, null);
        int n = Math.max(1, faces.size());
        float d = Math.min(base.getWidth() / (n + 0.5f), base.getHeight() * 0.45f);
        for (int i = 0; i < n; i++) {
            float cx = base.getWidth() * (i + 1f) / (n + 1f), cy = base.getHeight() * 0.4f;
            Ellipse2D.Float slot = new Ellipse2D.Float(cx - d / 2, cy - d / 2, d, d);
            BufferedImage face = i < faces.size() ? decode(faces.get(i)) : null;
            if (face == null) {
                g.setColor(new Color(240, 220, 200));
                g.fill(slot);
            } else {
                g.setClip(slot);
                g.drawImage(face, (int) slot.x, (int) slot.y, (int) d, (int) d, null);
                g.setClip(null);
            }
            g.setColor(Color.WHITE);
            g.setStroke(new BasicStroke(2f));
            g.draw(slot);
        }
        g.dispose();
        return png(out);
    }

    /**
     * Effect stand-in: re-tints the uploaded picture (scaled down to at most 512 px). kind is
     * "cartoon" (posterised), "age" (param >= 40 gives sepia, younger a brighter picture) or
     * "magic" (hue turned by param). Input that is not a picture gives a placeholder.
     */
    static byte[] effect(byte[] input, String kind, int param) {
        BufferedImage src = decode(input);
        if (src == null) return placeholder("effect-" + kind + "-" + param);
        float scale = Math.min(1f, 512f / Math.max(src.getWidth(), src.getHeight()));
        int w = Math.max(1, Math.round(src.getWidth() * scale)), h = Math.max(1, Math.round(src.getHeight() * scale));
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.drawImage(src, 0, 0, w, h, null);
        g.dispose();
        float[] hsb = new float[3];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = img.getRGB(x, y), r = (p >> 16) & 255, gr = (p >> 8) & 255, b = p & 255;
                int rgb;
                if (kind.equals("cartoon")) {
                    rgb = (r / 64 * 85) << 16 | (gr / 64 * 85) << 8 | (b / 64 * 85);
                } else if (kind.equals("age") && param >= 40) {
                    int l = (r * 30 + gr * 59 + b * 11) / 100;
                    rgb = Math.min(255, l + 40) << 16 | Math.min(255, l + 20) << 8 | l;
                } else if (kind.equals("age")) {
                    rgb = Math.min(255, r * 6 / 5 + 10) << 16 | Math.min(255, gr * 6 / 5 + 10) << 8 | Math.min(255, b * 6 / 5 + 10);
                } else {
                    Color.RGBtoHSB(r, gr, b, hsb);
                    rgb = Color.HSBtoRGB((hsb[0] + param / 6f) % 1f, Math.min(1f, hsb[1] + 0.2f), hsb[2]);
                }
                img.setRGB(x, y, rgb & 0xffffff);
            }
        }
        return png(img);
    }
}
