/*
 * Shows the camera preview through OpenGL ES 2. onSurfaceCreated makes an external OES texture,
 * wraps it in a SurfaceTexture and has the proxy open the camera on it. Each new camera frame
 * calls requestRender; onDrawFrame then pulls the frame into the texture and draws it with the
 * filter, telling it whether the front camera is in use. The texture is released on detach, and
 * onResume reopens the camera if a texture is still held.
 */
package app.identify.main.ui.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.gl.filter.OesTextureFilter;
import camera.AdRequest2;

/**
 * 热成像相机预览：相机画面进入 OES 纹理，经 OesTextureFilter 的伪彩色着色器绘制。
 */
public class CameraView extends GLSurfaceView implements GLSurfaceView.Renderer {

    private final AdRequest2 cameraProxy;
    private OesTextureFilter filter;
    private SurfaceTexture surfaceTexture;
    private int textureId;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cameraProxy = new AdRequest2(context);
        // Must come before setRenderer, which fixes the GL version used for the context.
        setEGLContextClientVersion(2);
        setRenderer(this);
        // Drawing happens only when requestRender is called, which the frame listener does once
        // per camera frame.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public AdRequest2 getCameraProxy() {
        return cameraProxy;
    }

    public void toggleCamera() {
        cameraProxy.switchCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a pause the GL surface may be kept; the camera is then reopened on the old texture.
        if (surfaceTexture != null && !cameraProxy.isOpened()) {
            cameraProxy.openCamera(surfaceTexture);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // A recreated GL surface means a new texture id, so the texture bound to the old id is
        // released before replacing it.
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(texture -> requestRender());
        filter = new OesTextureFilter(true);
        // Posted to the view's UI thread, so the camera is opened off the GL thread.
        post(() -> cameraProxy.openCamera(surfaceTexture));
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (surfaceTexture != null) {
            // Must run on the GL thread with the context current; it latches the newest camera
            // frame into textureId.
            surfaceTexture.updateTexImage();
            filter.drawTexture(textureId, cameraProxy.isFrontFacing());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (surfaceTexture != null) {
            // Nulled so onDrawFrame and onResume skip the released texture.
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }
}
