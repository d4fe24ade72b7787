/*
 * Declares no attribute constants, so code cannot reference any R$attr field.
 */
package com.quabetec.video;

public final class R$attr {
}
