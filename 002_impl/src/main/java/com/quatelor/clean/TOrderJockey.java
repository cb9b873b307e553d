/*
 * One staff member of an order, as TOrderJockeyMapper reads it: matched by sn, optionally filtered
 * by type, in insertion order.
 */
package com.quatelor.clean;

/**
 * A staff member of an order (t_order_jockey).
 */
public class TOrderJockey {

	private String sn;
	private Integer type;
	private String name;

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
