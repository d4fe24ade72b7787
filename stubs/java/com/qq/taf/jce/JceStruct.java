// Stand-in for the JCE codec, which no package registry serves: the base of every tagged struct.
// Its own small format (see JceOutputStream), not wire-compatible with any other JCE.
package com.qq.taf.jce;

public abstract class JceStruct {
    public abstract void writeTo(JceOutputStream _os);

    public abstract void readFrom(JceInputStream _is);

    public void display(StringBuilder sb, int level) {
    }

    public void displaySimple(StringBuilder sb, int level) {
    }
}
