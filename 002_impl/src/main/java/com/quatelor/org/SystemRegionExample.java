package com.quatelor.org;

import java.util.List;

/**
 * Conditions of a system_region query, joined with AND; one not set is left out.
 */
public class SystemRegionExample {

	private List<Long> idIn;

	public Criteria createCriteria() {
		return new Criteria();
	}

	public List<Long> getIdIn() {
		return idIn;
	}

	public class Criteria {

		public Criteria andIdIn(List<Long> values) {
			idIn = values;
			return this;
		}
	}
}
