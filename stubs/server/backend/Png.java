// Stand-in for the app server's image files and captcha pictures: draws plain PNGs with javax.imageio
// (solid colours for the list images, the captcha's digits from a 3x5 pixel pattern; no fonts needed).
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

final class Png {
    /** Digits 0-9 as 3x5 pixel patterns, row by row from the top, 3 bits a row. */
    private static final int[] DIGITS = {
            0b111101101101111, 0b010110010010111, 0b111001111100111, 0b111001111001111, 0b101101111001001,
            0b111100111001111, 0b111100111101111, 0b111001001001001, 0b111101111101111, 0b111101111001111};
    private static final int SCALE = 5;

    private Png() {
    }

    static byte[] solid(int rgb, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        return encode(image);
    }

    /** The digits of code, dark on light, each pixel of the pattern drawn as a SCALE x SCALE block. */
    static byte[] digits(String code) throws IOException {
        int margin = 2 * SCALE;
        int step = 4 * SCALE;
        BufferedImage image = new BufferedImage(2 * margin + code.length() * step - SCALE, 2 * margin + 5 * SCALE,
                BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, 0xF5F5F5);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            int pattern = DIGITS[code.charAt(i) - '0'];
            for (int bit = 0; bit < 15; bit++) {
                if ((pattern >> (14 - bit) & 1) == 0) {
                    continue;
                }
                int left = margin + i * step + (bit % 3) * SCALE;
                int top = margin + (bit / 3) * SCALE;
                for (int y = top; y < top + SCALE; y++) {
                    for (int x = left; x < left + SCALE; x++) {
                        image.setRGB(x, y, 0x1A237E);
                    }
                }
            }
        }
        return encode(image);
    }

    private static byte[] encode(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
