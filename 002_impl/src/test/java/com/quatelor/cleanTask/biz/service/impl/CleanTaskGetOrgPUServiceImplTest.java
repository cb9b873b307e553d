/*
 * Checks that getOrgPu rebuilds t_org_pu from t_org_product_line, one row per product line even
 * for an org with several, and that the wash export then shows the new code.
 */
package com.quatelor.cleanTask.biz.service.impl;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import javax.annotation.Resource;

import org.junit.Test;

import com.quatelor.cleanTask.api.service.CleanTaskGetExcelUploadOSSService;
import com.quatelor.cleanTask.api.service.CleanTaskGetOrgPUService;
import com.quatelor.cleanTask.biz.DatabaseTestBase;

public class CleanTaskGetOrgPUServiceImplTest extends DatabaseTestBase {

	@Resource
	private CleanTaskGetOrgPUService cleanTaskGetOrgPUService;

	@Resource
	private CleanTaskGetExcelUploadOSSService cleanTaskGetExcelUploadOSSService;

	@Test
	public void getOrgPuReplacesThePuCodesWithOnePerProductLineAndTheWashExportShowsThem() throws Exception {
		// The OLD row must be gone afterwards, which comparing the full list of rows checks.
		jdbc.update("INSERT INTO t_org_pu VALUES ('ORG1', 'OLD')");
		// ORG2 has two product lines, so two rows are expected for it.
		jdbc.update("INSERT INTO t_org_product_line (org_FK, orgNo, proLineName, U9Code) VALUES"
				+ " ('F1', 'ORG1', '沙发', 'PU-001'), ('F2', 'ORG2', '床垫', 'PU-002'), ('F2', 'ORG2', '软床', 'PU-003')");
		jdbc.update("INSERT INTO t_wash (sn, orgoid) VALUES ('W1', 'ORG1')");

		cleanTaskGetOrgPUService.getOrgPu();

		assertEquals(Arrays.asList("ORG1/PU-001", "ORG2/PU-002", "ORG2/PU-003"),
				jdbc.queryForList("SELECT CONCAT(orgno, '/', pucode) FROM t_org_pu ORDER BY pucode", String.class));
		cleanTaskGetExcelUploadOSSService.getExcelUploadOSS();
		// ORG1 has a single code, so which of several codes an order would get stays untested.
		assertEquals("PU-001", rowWith(readUpload("twash.xls"), "清洗工单", "W1").get("PU码"));
	}
}
