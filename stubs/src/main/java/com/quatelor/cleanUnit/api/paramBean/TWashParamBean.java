// Stand-in for the wash order search bean of the order service.
package com.quatelor.cleanUnit.api.paramBean;

public class TWashParamBean {

	private Integer isdel;

	public Integer getIsdel() {
		return isdel;
	}

	public void setIsdel(Integer isdel) {
		this.isdel = isdel;
	}
}
