package com.velmetix.twapp.module.bean;

/**
 * Body of a field repair report. It is the same report that an inspection record carries as
 * devRepair, sent on its own.
 */
public class UploadWeibaoBean extends InspectionUpdateBean.DevRepairBean {
}
