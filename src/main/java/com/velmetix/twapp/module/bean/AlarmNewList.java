/*
 * Holds one alarm in summary form: name, description, id, start time, and event type, level and
 * flag, each as a numeric code with a separate display name. Values pass through plain getters and
 * setters with no validation.
 */
package com.velmetix.twapp.module.bean;

public class AlarmNewList {
	private String alarmname;//			报警名称
	private String alarmdesc;//		报警描述
	private String evtTypeName;//		告警事件类型名称
	private String evtLevelName;//			告警等级名称
	private String evtFlagName;//			告警事件状态名称
	private int id;//						数据唯一id
	private int evtType;//					告警事件类型
	private int evtLevel;//	告警等级
	/**
	 * This is a primitive long, so a start time that was never set reads as 0.
	 */
	private long evttime;//				告警开始时间
	/**
	 * The numeric flag and evtFlagName are set independently, so callers must keep the two in
	 * agreement themselves.
	 */
	private int evtFlag;//	告警事件状态

	public int getEvtFlag() {
		return evtFlag;
	}

	public void setEvtFlag(int evtFlag) {
		this.evtFlag = evtFlag;
	}

	public String getEvtFlagName() {
		return evtFlagName;
	}

	public void setEvtFlagName(String evtFlagName) {
		this.evtFlagName = evtFlagName;
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getAlarmname() {
		return alarmname;
	}
	public void setAlarmname(String alarmname) {
		this.alarmname = alarmname;
	}
	public int getEvtType() {
		return evtType;
	}
	public void setEvtType(int evtType) {
		this.evtType = evtType;
	}
	public String getEvtTypeName() {
		return evtTypeName;
	}
	public void setEvtTypeName(String evtTypeName) {
		this.evtTypeName = evtTypeName;
	}

	/**
	 * Returns 0 when no level was set, which cannot be told apart from a real level of 0.
	 */
	public int getEvtLevel() {
		return evtLevel;
	}

	public void setEvtLevel(int evtLevel) {
		this.evtLevel = evtLevel;
	}

	public String getEvtLevelName() {
		return evtLevelName;
	}
	public void setEvtLevelName(String evtLevelName) {
		this.evtLevelName = evtLevelName;
	}
	public String getAlarmdesc() {
		return alarmdesc;
	}
	public void setAlarmdesc(String alarmdesc) {
		this.alarmdesc = alarmdesc;
	}
	public long getEvttime() {
		return evttime;
	}
	public void setEvttime(long evttime) {
		this.evttime = evttime;
	}
}
