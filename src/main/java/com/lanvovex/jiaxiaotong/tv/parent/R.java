package com.lanvovex.jiaxiaotong.tv.parent;

public final class R {
}
