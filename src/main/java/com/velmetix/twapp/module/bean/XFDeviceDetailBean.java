package com.velmetix.twapp.module.bean;

/**
 * Detail of one device of a fire system: the same device record as a row of the system's device
 * list (with its DevWork*Bean readings), plus the camera stream for camera devices.
 */
public class XFDeviceDetailBean extends XFSystemDeviceAllDeviceListBean {

    /**
     * Null unless the device is a camera.
     */
    private DevWorkCameraBean devWorkCamera;

    public DevWorkCameraBean getDevWorkCamera() {
        return devWorkCamera;
    }

    public void setDevWorkCamera(DevWorkCameraBean devWorkCamera) {
        this.devWorkCamera = devWorkCamera;
    }

    public static class DevWorkCameraBean {

        private String hdFlvAddress;//高清flv直播地址

        public String getHdFlvAddress() {
            return hdFlvAddress;
        }

        public void setHdFlvAddress(String hdFlvAddress) {
            this.hdFlvAddress = hdFlvAddress;
        }
    }
}
