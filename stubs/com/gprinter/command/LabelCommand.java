// Stand-in for the Gprinter label printer SDK (com.gprinter.command.LabelCommand): builds TSC label commands.
package com.gprinter.command;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

/**
 * Each add* call appends one TSC command line; getCommand() gives all of them as bytes (GB2312,
 * the printers' text encoding) for the printer connection to send.
 */
public class LabelCommand {

    /** QR error correction level. */
    public enum EEC {
        LEVEL_L("L");

        private final String value;

        EEC(String value) {
            this.value = value;
        }
    }

    public enum ROTATION {
        ROTATION_0(0);

        private final int value;

        ROTATION(int value) {
            this.value = value;
        }
    }

    private final Vector<Byte> command = new Vector<>();

    private void add(String line) {
        try {
            for (byte b : (line + "\r\n").getBytes("GB2312")) {
                command.add(b);
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Label width and height in mm. */
    public void addSize(int width, int height) {
        add("SIZE " + width + " mm," + height + " mm");
    }

    /** Gap between labels in mm; 0 for continuous paper. */
    public void addGap(int gap) {
        add("GAP " + gap + " mm,0 mm");
    }

    /** Clears the image buffer. */
    public void addCls() {
        add("CLS");
    }

    /** A QR code at x, y (dots) in automatic mode; cellWidth is the module size. */
    public void addQRCode(int x, int y, EEC level, int cellWidth, ROTATION rotation, String data) {
        add("QRCODE " + x + "," + y + "," + level.value + "," + cellWidth + ",A," + rotation.value
                + ",\"" + data + "\"");
    }

    /** Prints m sets of n copies each. */
    public void addPrint(int m, int n) {
        add("PRINT " + m + "," + n);
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
