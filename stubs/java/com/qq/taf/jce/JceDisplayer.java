// Stand-in for the JCE codec, which no package registry serves: appends a readable form of a
// struct's fields to a StringBuilder.
package com.qq.taf.jce;

public class JceDisplayer {
    private final StringBuilder sb;
    private final int level;

    public JceDisplayer(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    /** One "name: value" line, indented by level; a struct's own fields follow one level deeper. */
    public JceDisplayer display(Object v, String name) {
        for (int i = 0; i < level; i++) {
            sb.append('\t');
        }
        sb.append(name).append(": ");
        if (v instanceof JceStruct) {
            sb.append('\n');
            ((JceStruct) v).display(sb, level + 1);
        } else {
            sb.append(v).append('\n');
        }
        return this;
    }

    /** The bare value, followed by "|" when sep is true. */
    public JceDisplayer displaySimple(Object v, boolean sep) {
        if (v instanceof JceStruct) {
            sb.append('{');
            ((JceStruct) v).displaySimple(sb, level + 1);
            sb.append('}');
        } else {
            sb.append(v);
        }
        if (sep) {
            sb.append('|');
        }
        return this;
    }
}
