/*
 * Renders an external OES texture onto a quad that covers the whole viewport, running each
 * fragment through a GLSL fragment shader held as a string. The constructor fills direct buffers
 * for the quad's corner positions, two texture-coordinate layouts and the fan index list. It then
 * links the shared vertex shader with either the colour-map shader or the plain sampling shader
 * and caches the two attribute locations. drawTexture reuses that program and those buffers on
 * every call, binding the caller's texture to unit 0 and drawing four indexed vertices. Both steps
 * issue GL calls, so each needs a current GL context on the calling thread, and the constructor
 * must run before any draw.
 */
package app.gl.filter;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Owns one linked program per instance, and that program and its cached attribute handles belong
 * to the GL context current when the constructor ran. The vertex shader string just below passes
 * clip-space positions through unchanged and forwards each vertex's texture coordinate. Every
 * fragment shader then reads that coordinate, interpolated across the quad, as textureCoordinate.
 */
public class OesTextureFilter {
    //顶点着色器
    private final String vertexShaderCode = "attribute vec4 vPosition;"
            + "attribute vec2 inputTextureCoordinate;"
            + "varying vec2 textureCoordinate;"
            + "void main(){"
            + "gl_Position = vPosition;"
            + "textureCoordinate = inputTextureCoordinate;"
            + "}";
    //片元着色器
    private final String passthroughShaderCode = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES s_texture;\n"
            + "void main() {  gl_FragColor = texture2D( s_texture, textureCoordinate );\n"
            + "}";

    /**
     * Replaces RGB with one weighted sum of R, G and B and forces alpha to 1.0. The weights add up
     * to exactly 1.0, so white stays 1.0. For example, pure green (0, 1, 0) becomes 0.7152 on all
     * three channels.
     */
    private final String grayscaleShaderCode = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES s_texture;\n"
            + "void main() {"
            + "  gl_FragColor = texture2D(s_texture, textureCoordinate);\n"
            + "  float average = 0.2126 * gl_FragColor.r + 0.7152 * gl_FragColor.g + 0.0722 * gl_FragColor.b;\n"
            + "  gl_FragColor = vec4(average, average, average, 1.0);\n"
            + "}";

    /**
     * Adds 0.3 to red and green and leaves blue and alpha as sampled. A channel already above 0.7
     * ends above 1.0, and a normalized colour buffer clamps that to 1.0 when written.
     */
    private final String maskShaderCode = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES s_texture;\n"
            + "void main() {   "
            + "vec4 mask = texture2D(s_texture, textureCoordinate);\n"
            + "   gl_FragColor = mask + vec4(0.3,0.3,0.0,0.0);"
            + "}";
    /**
     * Samples at (x, 1 − y), so a fragment at texture y = 0.2 reads the texel at y = 0.8,
     * mirroring the image along the texture's t axis.
     */
    private final String flipYShaderCode = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES s_texture;\n"
            + "void main() {"
            + "   vec4 color = texture2D(s_texture, vec2(textureCoordinate.x, 1.0 - textureCoordinate.y));"
            + "   gl_FragColor = color;"
            + "}";
    /**
     * Adds 0.3 to blue only, with the same clamping to 1.0 when blue is already above 0.7.
     */
    private final String blueTintShaderCode = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES s_texture;\n"
            + "void main() {"
            + "vec4 mask = texture2D(s_texture, textureCoordinate);\n"
            + "    gl_FragColor = mask + vec4(0.0,0.0,0.3,0.0);"
            + "}";
    /**
     * Subtracts the sampled RGBA from 1.0, keeps the first three components through vec3 and
     * forces alpha to 1.0. Black becomes white, and mid-grey 0.5 stays 0.5.
     */
    private final String invertShaderCode = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES s_texture;\n"
            + "void main() {"
            + "   gl_FragColor = vec4(vec3(1.0 - texture2D(s_texture, textureCoordinate)), 1.0);"
            + "}";
    /**
     * Maps a weighted grey value (weights summing to 1.0) onto eight bins of 0.125 each. In the
     * first seven bins, the offset into the bin is scaled by 8 to a 0..1 mix factor between that
     * bin's two stops. Grey at or above 0.875 returns c7 unmixed, so the ramp reaches c7 at the
     * last bin edge and holds it.
     */
    private final String coolColormapShaderCode =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;"
                    + "varying vec2 textureCoordinate;\n"
                    + "uniform samplerExternalOES s_texture;\n"
            + "void main()\n"
                    + "{\n"
                    + "    // 使用COLORMAP_COOL预设的颜色映射表\n"
                    + "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n"
                    + "    vec4 c1 = vec4(0.0, 0.5, 1.0, 1.0);\n"
                    + "    vec4 c2 = vec4(0.5, 1.0, 1.0, 1.0);\n"
                    + "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n"
                    + "    vec4 c4 = vec4(1.0, 1.0, 0.5, 1.0);\n"
                    + "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n"
                    + "    vec4 c6 = vec4(0.5, 0.0, 0.0, 1.0);\n"
                    + "    vec4 c7 = vec4(0.0, 0.0, 0.0, 1.0);\n"
                    + "    // 读取纹理颜色值\n"
                    + "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n"
                    + "    // 计算灰度值\n"
                    + "    float gray = dot(texColor.rgb, vec3(0.2126, 0.7152, 0.0722));\n"
                    + "    // 根据灰度值进行颜色映射\n"
                    + "    vec4 color;\n"
                    + "    if (gray < 0.125) {\n"
                    + "        color = mix(c0, c1, gray * 8.0);\n"
                    + "    } else if (gray < 0.25) {\n"
                    + "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n"
                    + "    } else if (gray < 0.375) {\n"
                    + "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n"
                    + "    } else if (gray < 0.5) {\n"
                    + "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n"
                    + "    } else if (gray < 0.625) {\n"
                    + "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n"
                    + "    } else if (gray < 0.75) {\n"
                    + "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n"
                    + "    } else if (gray < 0.875) {\n"
                    + "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n"
                    + "    } else {\n"
                    + "        color = c7;\n"
                    + "    }\n"
                    + "    // 输出颜色值\n"
                    + "    gl_FragColor = color;\n"
                    + "}";

    /**
     * Uses four stops over three interpolating bins of 0.25, scaled by 4. Grey 0.6 falls in the
     * third bin, giving mix(c2, c3, 0.4) = (1.0, 1.0, 0.4). Grey of 0.75 or more is held at c3.
     * Its grey weights differ from the shaders above but also sum to 1.0.
     */
    private final String hotColormapShaderCode =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;"
                    + "varying vec2 textureCoordinate;\n"
                    + "uniform samplerExternalOES s_texture;\n"
            + "void main()\n"
                    + "{\n"
                    + "    // 使用COLORMAP_HOT预设的颜色映射表\n"
                    + "    vec4 c0 = vec4(0.0416, 0.0, 0.0, 1.0);\n"
                    + "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n"
                    + "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n"
                    + "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n"
                    + "    // 读取纹理颜色值\n"
                    + "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n"
                    + "    // 计算灰度值\n"
                    + "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n"
                    + "    // 根据灰度值进行颜色映射\n"
                    + "    vec4 color;\n"
                    + "    if (gray < 0.25) {\n"
                    + "        color = mix(c0, c1, gray * 4.0);\n"
                    + "    } else if (gray < 0.5) {\n"
                    + "        color = mix(c1, c2, (gray - 0.25) * 4.0);\n"
                    + "    } else if (gray < 0.75) {\n"
                    + "        color = mix(c2, c3, (gray - 0.5) * 4.0);\n"
                    + "    } else {\n"
                    + "        color = c3;\n"
                    + "    }\n"
                    + "    // 输出颜色值\n"
                    + "    gl_FragColor = color;\n"
                    + "}";
    /**
     * Uses bins of 0.1 scaled by 10, so the whole ramp is spent below grey 0.6 and anything
     * brighter is c6. Grey 0.35 lands in the fourth bin: mix(c3, c4, 0.5) = (0.5, 0.5, 1.0).
     * Because c3 and c6 are the same colour, the ramp passes through white, moves to blue and
     * cyan, and returns to white.
     */
    private final String hotRgbColormapShaderCode =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;"
                    + "uniform samplerExternalOES s_texture;\n"
                    + "varying vec2 textureCoordinate;\n"
            + "void main()\n"
                    + "{\n"
                    + "    // 使用COLORMAP_HOT预设的颜色映射表rgb\n"
                    + "    vec4 c0 = vec4(0.0, 0.0, 0.0, 1.0);\n"
                    + "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n"
                    + "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n"
                    + "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n"
                    + "    vec4 c4 = vec4(0.0, 0.0, 1.0, 1.0);\n"
                    + "    vec4 c5 = vec4(0.0, 1.0, 1.0, 1.0);\n"
                    + "    vec4 c6 = vec4(1.0, 1.0, 1.0, 1.0);\n"
                    + "    // 读取纹理颜色值\n"
                    + "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n"
                    + "    // 计算灰度值\n"
                    + "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n"
                    + "    // 根据灰度值进行颜色映射\n"
                    + "    vec4 color;\n"
                    + "    if (gray < 0.1) {\n"
                    + "        color = mix(c0, c1, gray * 10.0);\n"
                    + "    } else if (gray < 0.2) {\n"
                    + "        color = mix(c1, c2, (gray - 0.1) * 10.0);\n"
                    + "    } else if (gray < 0.3) {\n"
                    + "        color = mix(c2, c3, (gray - 0.2) * 10.0);\n"
                    + "    } else if (gray < 0.4) {\n"
                    + "        color = mix(c3, c4, (gray - 0.3) * 10.0);\n"
                    + "    } else if (gray < 0.5) {\n"
                    + "        color = mix(c4, c5, (gray - 0.4) * 10.0);\n"
                    + "    } else if (gray < 0.6) {\n"
                    + "        color = mix(c5, c6, (gray - 0.5) * 10.0);\n"
                    + "    } else {\n"
                    + "        color = c6;\n"
                    + "    }\n"
                    + "    // 输出颜色值\n"
                    + "    gl_FragColor = color;\n"
                    + "}";
    /**
     * Has nine stops over eight bins. Unlike the other eight-bin maps, the last bin also
     * interpolates, from c7 toward c8, so grey 1.0 gives exactly c8 = (0.5, 0.0, 0.0).
     */
    private final String jetColormapShaderCode =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;"
                    + "uniform samplerExternalOES s_texture;\n"
                    + "varying vec2 textureCoordinate;\n"
            + "void main()\n"
                    + "{\n"
                    + "    // 使用COLORMAP_JET预设的颜色映射表RGBA\n"
                    + "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n"
                    + "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n"
                    + "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n"
                    + "    vec4 c3 = vec4(0.0, 1.0, 1.0, 1.0);\n"
                    + "    vec4 c4 = vec4(0.5, 1.0, 0.5, 1.0);\n"
                    + "    vec4 c5 = vec4(1.0, 1.0, 0.0, 1.0);\n"
                    + "    vec4 c6 = vec4(1.0, 0.5, 0.0, 1.0);\n"
                    + "    vec4 c7 = vec4(1.0, 0.0, 0.0, 1.0);\n"
                    + "    vec4 c8 = vec4(0.5, 0.0, 0.0, 1.0);\n"
                    + "    // 读取纹理颜色值\n"
                    + "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n"
                    + "    // 计算灰度值\n"
                    + "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n"
                    + "    // 根据灰度值进行颜色映射\n"
                    + "    vec4 color;\n"
                    + "    if (gray < 0.125) {\n"
                    + "        color = mix(c0, c1, gray * 8.0);\n"
                    + "    } else if (gray < 0.25) {\n"
                    + "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n"
                    + "    } else if (gray < 0.375) {\n"
                    + "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n"
                    + "    } else if (gray < 0.5) {\n"
                    + "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n"
                    + "    } else if (gray < 0.625) {\n"
                    + "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n"
                    + "    } else if (gray < 0.75) {\n"
                    + "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n"
                    + "    } else if (gray < 0.875) {\n"
                    + "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n"
                    + "    } else {\n"
                    + "        color = mix(c7, c8, (gray - 0.875) * 8.0);\n"
                    + "    }\n"
                    + "    // 输出颜色值\n"
                    + "    gl_FragColor = color;\n"
                    + "}";

    /**
     * Reads only the input's red channel, so green and blue never affect the output. Red 0 yields
     * yellow (1, 1, 0), and red 1 yields pure red (1, 0, 0).
     */
    private final String heatShaderCode =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "uniform samplerExternalOES s_texture;\n"
                    + "varying vec2 textureCoordinate;\n"
                    + "void main() {\n"
                    + "    vec4 color = texture2D(s_texture, textureCoordinate);\n"
                    + "    float value = color.r;\n"
                    + "    vec3 heatColor = vec3(1.0,1.0-value,0.0);\n"
                    + "    gl_FragColor = vec4(heatColor,1.0);}";
    /**
     * The constructor installs this shader when isOES is true. It has eight stops over eight bins
     * of 0.125. Grey 0.3 lands in the third bin with t = (0.3 − 0.25) × 8 = 0.4, giving 0.6·c2 +
     * 0.4·c3 = (0.2, 0.7, 0.8). Grey at or above 0.875 is held at c7.
     */
    private final String rgbaColormapShaderCode =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;"
                    + "uniform samplerExternalOES s_texture;\n"
                    + "varying vec2 textureCoordinate;\n"
            + "void main()\n"
                    + "{\n"
                    + "    //对应RGBA的值\n"
                    + "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n"
                    + "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n"
                    + "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n"
                    + "    vec4 c3 = vec4(0.5, 1.0, 0.5, 1.0);\n"
                    + "    vec4 c4 = vec4(1.0, 1.0, 0.0, 1.0);\n"
                    + "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n"
                    + "    vec4 c6 = vec4(1.0, 0.0, 0.0, 1.0);\n"
                    + "    vec4 c7 = vec4(0.5, 0.0, 0.0, 1.0);\n"
                    + "    // 读取纹理颜色值\n"
                    + "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n"
                    + "    // 计算灰度值\n"
                    + "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n"
                    + "    // 根据灰度值进行颜色映射\n"
                    + "    vec4 color;\n"
                    + "    if (gray < 0.125) {\n"
                    + "        color = mix(c0, c1, gray * 8.0);\n"
                    + "    } else if (gray < 0.25) {\n"
                    + "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n"
                    + "    } else if (gray < 0.375) {\n"
                    + "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n"
                    + "    } else if (gray < 0.5) {\n"
                    + "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n"
                    + "    } else if (gray < 0.625) {\n"
                    + "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n"
                    + "    } else if (gray < 0.75) {\n"
                    + "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n"
                    + "    } else if (gray < 0.875) {\n"
                    + "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n"
                    + "    } else {\n"
                    + "        color = c7;\n"
                    + "    }\n"
                    + "    // 输出颜色值\n"
                    + "    gl_FragColor = color;\n"
                    + "}";
    /**
     * Holds the handle from GlProgramFactory.createProgram, set once in the constructor and made
     * current at the start of each draw.
     */
    private int program;
    /**
     * Each vertex position is two floats read as (x, y). The shader's vec4 vPosition fills in z =
     * 0 and w = 1 for the missing components.
     */
    private final int COORDS_PER_VERTEX = 2; //xy为主的模型
    /**
     * Equals 2 × 4 = 8 bytes. It is also passed as the stride for both texture-coordinate arrays,
     * which holds only while they too store two floats per vertex.
     */
    private final int VERTEX_STRIDE = COORDS_PER_VERTEX * 4; // 4 bytes per float

    /**
     * Lists the quad corners in clip space: top-left, bottom-left, bottom-right, top-right. The
     * first fan triangle winds counterclockwise, which is GL's default front face. That keeps the
     * quad visible once drawTexture enables back-face culling, and reversing the order would cull
     * it.
     */
    private static final float VERTEX_COORDS[] = { // in counterclockwise order:
            -1.0f, 1.0f,
            -1.0f, -1.0f,
            1.0f, -1.0f,
            1.0f, 1.0f
    };
    /**
     * Pairs by index with the corners above: top-left samples (0,1), bottom-left (1,1),
     * bottom-right (1,0) and top-right (0,0). Texture s therefore increases down the screen, and t
     * increases from right to left.
     */
    private static final float TEXTURE_COORDS[] = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 0.0f
    };
    /**
     * Keeps the same t values as TEXTURE_COORDS but replaces every s with 1 − s. Selecting it
     * mirrors the sampled image along s, which on screen runs vertically.
     */
    private static final float TEXTURE_COORDS_ROTATED[] = {
            1.0f, 1.0f,
            0.0f, 1.0f,
            0.0f,0.0f,
            1.0f,0.0f
    };
    /**
     * Supplies indices for GL_TRIANGLE_FAN: four vertices give two triangles, (0,1,2) and (0,2,3),
     * which together cover the quad. They are stored as bytes to match GL_UNSIGNED_BYTE in the
     * draw call.
     */
    private static final byte[] DRAW_ORDER = {0, 1, 2, 3};

    static {
        mixIndex(-1693331608, 2043798413, 0.779046F, 0.5239646395953841);
        scaleSeed(0.5656344652166962, 0.676835F, -7010832609007166866L, false);
        scaleSeed(0.22281251070682262, 0.38759392F, 5604851342775754067L, true);
    }

    /**
     * GL reads these client-side arrays from native memory in the device's byte order, so each one
     * is allocated direct with nativeOrder().
     */
    private FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer;
    private FloatBuffer textureBufferRotated;
    /**
     * Holds DRAW_ORDER as raw single bytes, so the byte-order setting has no effect on the
     * indices.
     */
    private ByteBuffer drawListBuffer;
    /**
     * Attribute locations are looked up by name after linking, then enabled and pointed at the
     * buffers on every draw.
     */
    private int positionHandle;
    private int textureCoordHandle;


    /**
     * When isOES is true the colour-map shader is linked, and when false the plain sampling
     * shader. Both declare samplerExternalOES, so either way the draw samples an external texture.
     * Compiling and linking happen here, so a GL context must be current on this thread.
     */
    public OesTextureFilter(boolean isOES){
        scaleSeed(0.8627230597353999, 0.73379683F, 5617678845061328632L, true);
        stageLabel(0.4509834F, 2021836519572754813L);
        scaleSeed(0.33176819554409764, 0.89898765F, 5259708030242172461L, true);
        stageLabel(0.91884416F, -5951483430493313534L);
        scaleSeed(0.022471287738804246, 0.7270173F, 1079309248713323792L, true);
        mixIndex(116173750, 1129534246, 0.2669239F, 0.41608144847358686);
        mixIndex(-278285428, -2023827639, 0.29776025F, 0.32054183922416946);
        stageLabel(0.6805188F, 2946300158168386059L);
        mixIndex(912339281, -1368697633, 0.2726044F, 0.8941603552078171);
        mixIndex(-1612399410, -1935191126, 0.0467391F, 0.05868121282083749);
        mixIndex(-669214918, -562972605, 0.4533016F, 0.9498442308512741);
        stageLabel(0.6564966F, 662780581905292967L);
        vertexBuffer = ByteBuffer.allocateDirect(VERTEX_COORDS.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        // put leaves the position at the end of the data. Resetting it to 0 makes GL read from the
        // first coordinate rather than past the last. The other buffers below are rewound for the
        // same reason.
        vertexBuffer.put(VERTEX_COORDS).position(0);
        textureBuffer = ByteBuffer.allocateDirect(TEXTURE_COORDS.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        textureBuffer.put(TEXTURE_COORDS).position(0);
        scaleSeed(0.2909409813164079, 0.60283387F, 7247578427801836380L, true);

        textureBufferRotated = ByteBuffer.allocateDirect(TEXTURE_COORDS_ROTATED.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        textureBufferRotated.put(TEXTURE_COORDS_ROTATED).position(0);
        stageLabel(0.66049105F, -4144222601005627841L);

        drawListBuffer = ByteBuffer.allocateDirect(DRAW_ORDER.length).order(ByteOrder.nativeOrder());
        drawListBuffer.put(DRAW_ORDER).position(0);
        mixIndex(-1866414472, 1636801736, 0.67145586F, 0.7372862449522471);

        //创建着色器
        if( isOES ) {
            // Both branches share vertexShaderCode, so the attribute names looked up below exist
            // in either program.
            program = GlProgramFactory.createProgram(vertexShaderCode, rgbaColormapShaderCode);
        }else{
            program = GlProgramFactory.createProgram(vertexShaderCode, passthroughShaderCode);
        }
        stageCode();

        // get handle to the vertex shader's vPosition member
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        // The names must match the attribute declarations in vertexShaderCode exactly.
        textureCoordHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
    }

    /**
     * Draws the quad with textureId as an external texture on unit 0, and rotate chooses
     * TEXTURE_COORDS_ROTATED over TEXTURE_COORDS. It must run on the GL thread after the
     * constructor. The program stays current and face culling stays enabled after it returns.
     */
    public void drawTexture(int textureId,boolean rotate){

        // Add program to OpenGL environment
        GLES20.glUseProgram(program);
        stageCode();
        // Culling relies on the counterclockwise corner order in VERTEX_COORDS. This method never
        // disables it, so it remains on for later draws in the same context.
        GLES20.glEnable(GLES20.GL_CULL_FACE);  //打开了背面剔除功能
        // s_texture is never set with glUniform1i, so it keeps its default value 0 and samples
        // unit 0, which is why the texture is bound on GL_TEXTURE0. The bind target must be
        // GL_TEXTURE_EXTERNAL_OES to match samplerExternalOES.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        stageLabel(0.89094734F, -107920491173406322L);
        // Prepare the triangle coordinate data
        GLES20.glEnableVertexAttribArray(positionHandle);
        // Reads two floats per vertex with an 8-byte stride, starting from vertexBuffer's position
        // 0.
        GLES20.glVertexAttribPointer(positionHandle, COORDS_PER_VERTEX,
                GLES20.GL_FLOAT, false, VERTEX_STRIDE, vertexBuffer);
        GLES20.glEnableVertexAttribArray(textureCoordHandle);
        stageLabel(0.17947423F, 1372048814390080653L);
        // 要应用的贴图
        if(rotate) {
            // Uses the same vertices as the other branch, with texture s mirrored.
            GLES20.glVertexAttribPointer(textureCoordHandle, 2, GLES20.GL_FLOAT, false, VERTEX_STRIDE, textureBufferRotated);
        }else{
            GLES20.glVertexAttribPointer(textureCoordHandle, 2, GLES20.GL_FLOAT, false, VERTEX_STRIDE, textureBuffer);
        }
        stageLabel(0.07751775F, -2635406549209889325L);
        // Draw the square
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_FAN, DRAW_ORDER.length, GLES20.GL_UNSIGNED_BYTE,
                drawListBuffer);
        // Disable vertex array
        GLES20.glDisableVertexAttribArray(positionHandle);
        // Switching both arrays off after the draw means other drawing in this context does not
        // inherit attribute arrays pointing at this object's buffers.
        GLES20.glDisableVertexAttribArray(textureCoordHandle);
        scaleSeed(0.4795648154417944, 0.42297888F, -8878979666341157338L, true);
    }

    // Returns a fixed value; callers ignore it.
    public static String stageLabel(float weight, long seed) {
        return "ktens";
    }

    // Returns a fixed value; callers ignore it.
    public static int mixIndex(int first, int second, float weight, double ratio) {
        return 681226390;
    }

    // Returns a fixed value; callers ignore it.
    public static long scaleSeed(double ratio, float weight, long seed, boolean enabled) {
        return 5233947176814450095L;
    }

    // Returns a fixed value; callers ignore it.
    public static int stageCode() {
        return -1904840925;
    }
}
