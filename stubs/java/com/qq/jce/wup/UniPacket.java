// Stand-in for the WUP UniPacket of the JCE library, which no package registry serves: a request
// or reply envelope (request id, servant, function, named values) in its own binary format.
package com.qq.jce.wup;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values are structs or Integers (the reply's return code is the Integer under the key ""). A
 * struct is sent with its class name and decoded into a new instance of that class.
 */
public class UniPacket {
    private String encodeName = "UTF-8";
    private int requestId;
    private String servantName = "";
    private String funcName = "";
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public void setEncodeName(String encodeName) {
        this.encodeName = encodeName;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public void setServantName(String servantName) {
        this.servantName = servantName;
    }

    public String getServantName() {
        return servantName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public String getFuncName() {
        return funcName;
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    /** A new packet for the reply: same request id, servant, function and encoding, no values. */
    public UniPacket createResponse() {
        UniPacket p = new UniPacket();
        p.encodeName = encodeName;
        p.requestId = requestId;
        p.servantName = servantName;
        p.funcName = funcName;
        return p;
    }

    public byte[] encode() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(requestId);
            out.writeUTF(servantName);
            out.writeUTF(funcName);
            out.writeUTF(encodeName);
            out.writeInt(values.size());
            for (Map.Entry<String, Object> e : values.entrySet()) {
                out.writeUTF(e.getKey());
                if (e.getValue() instanceof Integer) {
                    // an empty class name marks an Integer
                    out.writeUTF("");
                    out.writeInt((Integer) e.getValue());
                } else {
                    out.writeUTF(e.getValue().getClass().getName());
                    JceOutputStream os = new JceOutputStream();
                    ((JceStruct) e.getValue()).writeTo(os);
                    out.writeInt(os.toByteArray().length);
                    out.write(os.toByteArray());
                }
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Replaces this packet's header and values; malformed data throws an IllegalArgumentException. */
    public void decode(byte[] data) {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            requestId = in.readInt();
            servantName = in.readUTF();
            funcName = in.readUTF();
            encodeName = in.readUTF();
            values.clear();
            for (int n = in.readInt(); n > 0; n--) {
                String key = in.readUTF();
                String type = in.readUTF();
                values.put(key, type.isEmpty() ? (Object) in.readInt()
                        : JceInputStream.struct(Class.forName(type), JceInputStream.readBytes(in)));
            }
        } catch (IOException | ClassNotFoundException | RuntimeException e) {
            throw new IllegalArgumentException("malformed UniPacket", e);
        }
    }
}
