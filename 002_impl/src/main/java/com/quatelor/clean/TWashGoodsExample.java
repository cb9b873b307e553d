package com.quatelor.clean;

import java.util.List;

/**
 * Conditions of a t_wash_goods query, joined with AND; one not set is left out.
 */
public class TWashGoodsExample {

	private List<String> snIn;

	public Criteria createCriteria() {
		return new Criteria();
	}

	public List<String> getSnIn() {
		return snIn;
	}

	public class Criteria {

		public Criteria andSnIn(List<String> values) {
			snIn = values;
			return this;
		}
	}
}
