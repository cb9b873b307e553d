package com.quatelor.clean;

/**
 * The PU code of an organisation (t_org_pu).
 */
public class TOrgPu {

	private String orgno;
	private String pucode;

	public String getOrgno() {
		return orgno;
	}

	public void setOrgno(String orgno) {
		this.orgno = orgno;
	}

	public String getPucode() {
		return pucode;
	}

	public void setPucode(String pucode) {
		this.pucode = pucode;
	}
}
