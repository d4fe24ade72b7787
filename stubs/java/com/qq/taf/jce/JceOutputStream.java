// Stand-in for the JCE codec, which no package registry serves: the writer of its own tagged
// binary format, read back by JceInputStream.
package com.qq.taf.jce;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Collection;

/**
 * Each field is a tag byte, a type byte and the value: 'L' a long (int and long alike), 'B' a
 * boolean, 'S' a UTF string, 'T' a struct (length + its fields), 'V' a list of structs (count,
 * then each struct). A null value is left out, so it reads back as absent.
 */
public class JceOutputStream {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);

    public void write(Object v, int tag) {
        if (v == null) {
            return;
        }
        try {
            out.writeByte(tag);
            if (v instanceof Boolean) {
                out.writeByte('B');
                out.writeBoolean((Boolean) v);
            } else if (v instanceof Number) {
                out.writeByte('L');
                out.writeLong(((Number) v).longValue());
            } else if (v instanceof String) {
                out.writeByte('S');
                out.writeUTF((String) v);
            } else if (v instanceof JceStruct) {
                out.writeByte('T');
                writeStruct((JceStruct) v);
            } else {
                // Any value that is not a Boolean, Number, String or struct is cast to a
                // Collection of structs, so a map or byte array fails here, though the JCE writer
                // accepts both.
                out.writeByte('V');
                out.writeInt(((Collection) v).size());
                for (Object e : (Collection) v) {
                    writeStruct((JceStruct) e);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void writeStruct(JceStruct v) throws IOException {
        JceOutputStream inner = new JceOutputStream();
        v.writeTo(inner);
        out.writeInt(inner.bytes.size());
        inner.bytes.writeTo(out);
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }
}
