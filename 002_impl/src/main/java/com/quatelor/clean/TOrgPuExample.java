package com.quatelor.clean;

import java.util.List;

/**
 * Conditions of a t_org_pu query, joined with AND; one not set is left out.
 */
public class TOrgPuExample {

	private List<String> orgnoIn;

	public Criteria createCriteria() {
		return new Criteria();
	}

	public List<String> getOrgnoIn() {
		return orgnoIn;
	}

	public class Criteria {

		public Criteria andOrgnoIn(List<String> values) {
			orgnoIn = values;
			return this;
		}
	}
}
