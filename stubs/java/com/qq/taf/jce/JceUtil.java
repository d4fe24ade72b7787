// Stand-in for the JCE codec, which no package registry serves: the equality helper the structs
// call (numbers and booleans arrive boxed).
package com.qq.taf.jce;

import java.util.Objects;

public final class JceUtil {
    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
