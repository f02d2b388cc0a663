// Part of the backend stand-in (stubs/server): a tiny PNG encoder for the pictures the stand-in serves.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/** Writes RGB PNGs from a pixel function, without java.awt (so it runs headless and under Robolectric). */
public final class Png {

    /** Gives the 0xRRGGBB colour of pixel (x, y). */
    public interface Pixels {
        int rgb(int x, int y);
    }

    private Png() {
    }

    /** A w x h picture of one colour (0xRRGGBB). */
    public static byte[] solid(int w, int h, int rgb) {
        return encode(w, h, (x, y) -> rgb);
    }

    /** A w x h picture going from colour top (0xRRGGBB) at the top row to colour bottom at the last row. */
    public static byte[] verticalGradient(int w, int h, int top, int bottom) {
        return encode(w, h, (x, y) -> mix(top, bottom, h <= 1 ? 0 : (double) y / (h - 1)));
    }

    /** Mixes two 0xRRGGBB colours, t = 0 gives a, t = 1 gives b. */
    public static int mix(int a, int b, double t) {
        int r = (int) Math.round(((a >> 16) & 0xff) * (1 - t) + ((b >> 16) & 0xff) * t);
        int g = (int) Math.round(((a >> 8) & 0xff) * (1 - t) + ((b >> 8) & 0xff) * t);
        int bl = (int) Math.round((a & 0xff) * (1 - t) + (b & 0xff) * t);
        return (r << 16) | (g << 8) | bl;
    }

    /** Parses "#RRGGBB" (or "RRGGBB"); a bad value gives grey. */
    public static int parseColor(String s) {
        try {
            return Integer.parseInt(s.startsWith("#") ? s.substring(1) : s, 16) & 0xffffff;
        } catch (RuntimeException e) {
            return 0x888888;
        }
    }

    public static byte[] encode(int w, int h, Pixels pixels) {
        byte[] raw = new byte[h * (1 + 3 * w)];
        int i = 0;
        for (int y = 0; y < h; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < w; x++) {
                int c = pixels.rgb(x, y);
                raw[i++] = (byte) (c >> 16);
                raw[i++] = (byte) (c >> 8);
                raw[i++] = (byte) c;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            byte[] ihdr = new byte[13];
            putInt(ihdr, 0, w);
            putInt(ihdr, 4, h);
            ihdr[8] = 8;  // bit depth
            ihdr[9] = 2;  // colour type: RGB
            chunk(out, "IHDR", ihdr);
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] len = new byte[4];
        putInt(len, 0, data.length);
        out.write(len);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        byte[] c = new byte[4];
        putInt(c, 0, (int) crc.getValue());
        out.write(c);
    }

    private static void putInt(byte[] b, int off, int v) {
        b[off] = (byte) (v >>> 24);
        b[off + 1] = (byte) (v >>> 16);
        b[off + 2] = (byte) (v >>> 8);
        b[off + 3] = (byte) v;
    }
}
