package com.velmetix.twapp.module.bean;

/**
 * Body of a field hidden-trouble report. It is the same report that an inspection record carries as
 * hiddenEvt, sent on its own.
 */
public class UploadHiddenBean extends InspectionUpdateBean.HiddenEvtBean {
}
