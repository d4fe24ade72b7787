package com.quabetec.video;

public final class R {
}
