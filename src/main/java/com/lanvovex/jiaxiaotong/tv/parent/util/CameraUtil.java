/*
 * Reports whether the device has a front or a back camera by walking every camera index through
 * the android.hardware.Camera API and checking each one's facing; both public checks share one
 * private scan, which answers false below SDK level 9.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.hardware.Camera;
import android.os.Build;

/**
 * Camera的工具类
 **/

public class CameraUtil {

    /**
     * 判断是否有前置摄像头
     *
     * @return 是否有前置摄像头
     */
    public static boolean hasFrontCamera() {
        return hasCameraFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    /**
     * 判断是否有指定facing的摄像头
     *
     * @param facing 摄像头的Facing
     * @return 是否有指定facing的摄像头
     * @see android.hardware.Camera.CameraInfo#facing
     */
    private static boolean hasCameraFacing(int facing) {
        boolean hasCamera = false;
        // Camera.getNumberOfCameras and getCameraInfo exist only from API level 9, so older
        // systems report no camera of either facing.
        if (getSdkVersion() >= 9) {
            int ndevice = Camera.getNumberOfCameras();
            Camera.CameraInfo info = new Camera.CameraInfo();
            // One CameraInfo object is refilled for each index, and the loop stops at the first
            // camera whose facing matches.
            for (int device = 0; device < ndevice; device++) {
                Camera.getCameraInfo(device, info);
                if (facing == info.facing) {
                    hasCamera = true;
                    break;
                }
            }
        } else {
            hasCamera = false;
        }
        return hasCamera;
    }

    /**
     * 判断是否有后置摄像头
     *
     * @return 是否有后置摄像头
     */
    public static boolean hasBackCamera() {
        return hasCameraFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
