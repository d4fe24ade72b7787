// Stand-in for the JCE codec, which no package registry serves: the reader of the tagged format
// that JceOutputStream writes.
package com.qq.taf.jce;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields may come in any order. An absent optional number or boolean gives back the value passed
 * in, an absent optional string, struct or list gives null; an absent required tag or malformed
 * data throws an IllegalArgumentException.
 */
public class JceInputStream {
    private final Map<Integer, Object> fields = new HashMap<Integer, Object>();

    public JceInputStream(byte[] data) {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        try {
            while (in.available() > 0) {
                int tag = in.readUnsignedByte();
                int type = in.readByte();
                Object v;
                if (type == 'B') {
                    v = in.readBoolean();
                } else if (type == 'L') {
                    v = in.readLong();
                } else if (type == 'S') {
                    v = in.readUTF();
                } else if (type == 'T') {
                    v = readBytes(in);
                } else if (type == 'V') {
                    List<byte[]> list = new ArrayList<byte[]>();
                    for (int n = in.readInt(); n > 0; n--) {
                        list.add(readBytes(in));
                    }
                    v = list;
                } else {
                    throw new IllegalArgumentException("unknown type " + type);
                }
                fields.put(tag, v);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("malformed data", e);
        }
    }

    public static byte[] readBytes(DataInputStream in) throws IOException {
        int n = in.readInt();
        if (n < 0 || n > in.available()) {
            throw new IOException("bad length " + n);
        }
        byte[] b = new byte[n];
        in.readFully(b);
        return b;
    }

    private Object field(int tag, boolean required) {
        Object v = fields.get(tag);
        if (v == null && required) {
            throw new IllegalArgumentException("required tag " + tag + " missing");
        }
        return v;
    }

    public long read(long def, int tag, boolean required) {
        Object v = field(tag, required);
        return v == null ? def : (Long) v;
    }

    public int read(int def, int tag, boolean required) {
        return (int) read((long) def, tag, required);
    }

    public boolean read(boolean def, int tag, boolean required) {
        Object v = field(tag, required);
        return v == null ? def : (Boolean) v;
    }

    public String readString(int tag, boolean required) {
        return (String) field(tag, required);
    }

    /** A new instance of the prototype's class, filled from the stream. */
    public JceStruct read(JceStruct prototype, int tag, boolean required) {
        byte[] b = (byte[]) field(tag, required);
        return b == null ? null : struct(prototype.getClass(), b);
    }

    /** A new list of structs of the class of the prototype list's first element. */
    public ArrayList read(ArrayList prototype, int tag, boolean required) {
        // Only lists of structs come back here, while the JCE reader also fills lists of strings
        // and numbers.
        List<byte[]> items = (List<byte[]>) field(tag, required);
        if (items == null) {
            return null;
        }
        ArrayList result = new ArrayList();
        for (byte[] b : items) {
            result.add(struct(prototype.get(0).getClass(), b));
        }
        return result;
    }

    public static JceStruct struct(Class type, byte[] data) {
        try {
            JceStruct s = (JceStruct) type.getDeclaredConstructor().newInstance();
            s.readFrom(new JceInputStream(data));
            return s;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + type.getName(), e);
        }
    }
}
