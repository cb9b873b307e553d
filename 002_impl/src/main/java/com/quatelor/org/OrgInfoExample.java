package com.quatelor.org;

import java.util.List;

/**
 * Conditions of a org_info query, joined with AND; one not set is left out.
 */
public class OrgInfoExample {

	private List<String> orgCodeIn;

	public Criteria createCriteria() {
		return new Criteria();
	}

	public List<String> getOrgCodeIn() {
		return orgCodeIn;
	}

	public class Criteria {

		public Criteria andOrgCodeIn(List<String> values) {
			orgCodeIn = values;
			return this;
		}
	}
}
