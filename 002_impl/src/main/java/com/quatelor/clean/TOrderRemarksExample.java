package com.quatelor.clean;

import java.util.List;

/**
 * Conditions of a t_order_remarks query, joined with AND; one not set is left out.
 */
public class TOrderRemarksExample {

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
