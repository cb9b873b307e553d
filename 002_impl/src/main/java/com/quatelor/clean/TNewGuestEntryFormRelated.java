/*
 * Holds one organisation's target for one year. TNewGuestEntryFormRelatedMapper selects and
 * inserts its three properties by these names.
 */
package com.quatelor.clean;

/**
 * The yearly entry target of an organisation (t_new_guest_entry_form_related).
 */
public class TNewGuestEntryFormRelated {

	private String orgcode;
	private String calculateyear;
	/**
	 * A null column comes back as 0 here, because the select wraps the column in IFNULL.
	 */
	private Double inputthetarget;

	public String getOrgcode() {
		return orgcode;
	}

	public void setOrgcode(String orgcode) {
		this.orgcode = orgcode;
	}

	public String getCalculateyear() {
		return calculateyear;
	}

	public void setCalculateyear(String calculateyear) {
		this.calculateyear = calculateyear;
	}

	public Double getInputthetarget() {
		return inputthetarget;
	}

	public void setInputthetarget(Double inputthetarget) {
		this.inputthetarget = inputthetarget;
	}
}
