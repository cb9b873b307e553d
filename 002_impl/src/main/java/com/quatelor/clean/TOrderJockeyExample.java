package com.quatelor.clean;

import java.util.List;

/**
 * Conditions of a t_order_jockey query, joined with AND; one not set is left out.
 */
public class TOrderJockeyExample {

	private List<String> snIn;
	private Integer type;

	public Criteria createCriteria() {
		return new Criteria();
	}

	public List<String> getSnIn() {
		return snIn;
	}

	public Integer getType() {
		return type;
	}

	public class Criteria {

		public Criteria andSnIn(List<String> values) {
			snIn = values;
			return this;
		}

		public Criteria andTypeEqualTo(Integer value) {
			type = value;
			return this;
		}
	}
}
