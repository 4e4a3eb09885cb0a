/*
 * Holds one calendar cell: a solar date, its lunar counterpart, a selection flag and flags placing
 * the date in the displayed, previous or next month, plus an optional timetable entry in kebiao.
 * Constructors set all state, and setters change it later.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

public class CalendarDate {
	/**
	 * Set by no constructor, so it stays null until assigned directly.
	 */
	public WoDeKeBiaoDianShiBanMonthResult.WoDeKeBiaoListBean kebiao;
	private boolean isInThisMonth = false;
	private boolean isNextMonth = false;
	private boolean isPreMonth = false;
	private boolean isSelect = false;
	private Lunar lunar = new Lunar();
	private Solar solar = new Solar();

	/**
	 * Fills the Solar made by the field initializer, so each instance gets its own; the next and
	 * previous month flags stay false.
	 */
	public CalendarDate(int year, int month, int date, boolean isInThisMonth,
			boolean isSelect, Lunar lunar) {
		super();
		this.isInThisMonth = isInThisMonth;
		this.isSelect = isSelect;
		this.lunar = lunar;
		this.solar.solarYear = year;
		this.solar.solarMonth = month;
		this.solar.solarDay = date;
	}

	/**
	 * Keeps the given Solar reference instead of the default one.
	 */
	public CalendarDate(boolean isInThisMonth, boolean isSelect, Solar solar,
			Lunar lunar) {
		super();
		this.isInThisMonth = isInThisMonth;
		this.isSelect = isSelect;
		this.solar = solar;
		this.lunar = lunar;
	}

	// status: 0 = this month, negative = next month, positive = previous month
	public CalendarDate(int status, boolean isSelect, Solar solar,
			Lunar lunar) {
		super();
		// Exactly one flag becomes true; for example, status -3 sets only isNextMonth.
		this.isInThisMonth = status == 0;
		this.isNextMonth = status < 0;
		this.isPreMonth = status > 0;
		this.isSelect = isSelect;
		this.solar = solar;
		this.lunar = lunar;
	}

	public Lunar getLunar() {
		return lunar;
	}

	public Solar getSolar() {
		return solar;
	}

	public boolean isInThisMonth() {
		return isInThisMonth;
	}
	
	public boolean isNextMonth() {
		return isNextMonth;
	}

	public boolean isPreMonth() {
		return isPreMonth;
	}


	public boolean isSelect() {
		return isSelect;
	}

	/**
	 * Changes only isInThisMonth, so setting it true can leave isNextMonth or isPreMonth true as
	 * well.
	 */
	public void setInThisMonth(boolean isInThisMonth) {
		this.isInThisMonth = isInThisMonth;
	}

	public void setIsInThisMonth(boolean isInThisMonth) {
		this.isInThisMonth = isInThisMonth;
	}

	/**
	 * Writes the same field as setSelect.
	 */
	public void setIsSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public void setLunar(Lunar lunar) {
		this.lunar = lunar;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public void setSolar(Solar solar) {
		this.solar = solar;
	}
}
