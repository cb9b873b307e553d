package com.quatelor.clean;

import java.util.List;

/**
 * Conditions of a t_new_guest_entry_form_related query, joined with AND; one not set is left out.
 */
public class TNewGuestEntryFormRelatedExample {

	private List<String> orgcodeIn;

	public Criteria createCriteria() {
		return new Criteria();
	}

	public List<String> getOrgcodeIn() {
		return orgcodeIn;
	}

	public class Criteria {

		public Criteria andOrgcodeIn(List<String> values) {
			orgcodeIn = values;
			return this;
		}
	}
}
