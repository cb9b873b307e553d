/*
 * One goods type and its quantity on a wash order, loaded for a batch of order sns by
 * TWashGoodsMapper.
 */
package com.quatelor.clean;

/**
 * Goods of a wash order by type (t_wash_goods).
 */
public class TWashGoods {

	private String sn;
	private Integer type;
	private Integer quantity;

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

	public Integer getQuantity() {
		return quantity;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}
}
