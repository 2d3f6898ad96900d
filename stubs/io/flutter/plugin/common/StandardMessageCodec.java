// Stand-in for Flutter's StandardMessageCodec (Flutter's engine is not served): the stand-in messenger passes objects as they are.
package io.flutter.plugin.common;

/**
 * Unlike Flutter's, this stub encodes and decodes nothing.
 */
public final class StandardMessageCodec {

    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
