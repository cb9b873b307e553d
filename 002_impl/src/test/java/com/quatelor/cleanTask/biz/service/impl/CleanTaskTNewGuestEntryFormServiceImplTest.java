/*
 * Checks getAllOrgDb on seeded organisations: ORG1 already has this year's row, ORG2 only last
 * year's, ORG3 none.
 */
package com.quatelor.cleanTask.biz.service.impl;

import static org.junit.Assert.assertEquals;

import java.time.Year;
import java.util.Arrays;

import javax.annotation.Resource;

import org.junit.Test;

import com.quatelor.cleanTask.api.service.CleanTaskTNewGuestEntryFormService;
import com.quatelor.cleanTask.biz.DatabaseTestBase;

public class CleanTaskTNewGuestEntryFormServiceImplTest extends DatabaseTestBase {

	@Resource
	private CleanTaskTNewGuestEntryFormService cleanTaskTNewGuestEntryFormService;

	@Test
	public void getAllOrgDbAddsThisYearsRowForEveryOrgThatHasNone() {
		String year = String.valueOf(Year.now().getValue());
		String lastYear = String.valueOf(Year.now().getValue() - 1);
		jdbc.update("INSERT INTO org_info (orgCode) VALUES ('ORG1'), ('ORG2'), ('ORG3')");
		// Values go in order orgcode, calculateyear, inputthetarget, the columns the query below
		// reads.
		jdbc.update("INSERT INTO t_new_guest_entry_form_related VALUES ('ORG1', ?, 0.5), ('ORG2', ?, 0.7)", year, lastYear);

		cleanTaskTNewGuestEntryFormService.getAllOrgDb();

		// ORG1 keeps its 0.5 with no second row; ORG2 and ORG3 each get this year's row with a
		// null target, shown as '-'.
		assertEquals(Arrays.asList("ORG1/" + year + "/0.5", "ORG2/" + lastYear + "/0.7", "ORG2/" + year + "/-", "ORG3/" + year + "/-"),
				jdbc.queryForList("SELECT CONCAT_WS('/', orgcode, calculateyear, IFNULL(inputthetarget, '-'))"
						+ " FROM t_new_guest_entry_form_related ORDER BY orgcode, calculateyear", String.class));
	}
}
