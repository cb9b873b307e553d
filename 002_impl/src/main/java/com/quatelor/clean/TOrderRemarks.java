/*
 * The remark text of one order, loaded for a batch of sns by TOrderRemarksMapper.
 */
package com.quatelor.clean;

/**
 * The remark of an order (t_order_remarks).
 */
public class TOrderRemarks {

	private String sn;
	private String remarks;

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
}
