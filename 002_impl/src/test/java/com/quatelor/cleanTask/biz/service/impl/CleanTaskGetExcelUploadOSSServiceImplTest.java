/*
 * Runs the two .xls export jobs on rows inserted by SQL and checks the uploaded sheets by column
 * title: the wash export's summed goods, staff columns, decoded labels and PU code, and the
 * delivered export's decoded labels and left-out callback columns.
 */
package com.quatelor.cleanTask.biz.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Before;
import org.junit.Test;

import com.quatelor.cleanTask.api.service.CleanTaskGetExcelUploadOSSService;
import com.quatelor.cleanTask.biz.DatabaseTestBase;

public class CleanTaskGetExcelUploadOSSServiceImplTest extends DatabaseTestBase {

	@Resource
	private CleanTaskGetExcelUploadOSSService cleanTaskGetExcelUploadOSSService;

	@Before
	public void removeUploads() {
		// Removing earlier uploads keeps a file from a previous test from passing a check; delete
		// returns false when the file is absent, which is ignored.
		new File(System.getProperty("upload.dir"), "twash.xls").delete();
		new File(System.getProperty("upload.dir"), "tdelivered.xls").delete();
	}

	/**
	 * Used by both tests, so the delivered export run by the wash job can also be checked by its
	 * row count.
	 */
	private void insertDeliveredOrders() {
		// D1: evaluated by the user, all scores 5, confirmed by the system; D2: evaluated on a
		// callback, confirmed by the user; D3: deleted.
		jdbc.update("INSERT INTO t_delivered (sn, name, status, comment, guide, product, delivery, evaluateupdatename,"
				+ " transporttime, callbackstatus, logstatus, callbackremark, isgive, confirmtype, confirmmethod, isdel) VALUES"
				+ " ('D1', '赵六', 3, 1, 5, 5, 5, '0', 1765000000, 1, 2, '已回访', 1, 2, 0, 0),"
				+ " ('D2', '钱七', 3, 1, 5, 4, 5, '客服', 0, 2, 1, '', 0, 1, 1, 0),"
				+ " ('D3', '孙八', 1, 0, 0, 0, 0, '0', 0, 0, 0, '', 0, 0, 0, 1)");
	}

	@Test
	public void washExportSumsGoodsFillsStaffAndDecodesLabelsThenRunsTheDeliveredExport() throws Exception {
		// W1 is model '1,4', status 5, createtype 1, evaluator '0', scores 5, 5, 5 and a first
		// order; W2 differs in each, so every label column is checked with two values.
		jdbc.update("INSERT INTO t_wash (sn, name, model, status, createtype, createtime, commenttime, sharetime,"
				+ " respond, service, effect, evaluateupdatename, isfirst, orgoid) VALUES"
				+ " ('W1', '张三', '1,4', 5, 1, 1765000000, 1765100000, 1765200000, 5, 5, 5, '0', 1, 'ORG1'),"
				+ " ('W2', '王五', '2', 5, 0, 1765000000, 1765100000, 0, 4, 3, 2, '客服', 0, 'ORG2')");
		// W1's two rows of goods 1, quantities 2 and 3, are expected summed to 5 under 皮沙发; goods
		// 4 gives 床垫 1.
		jdbc.update("INSERT INTO t_wash_goods VALUES ('W1', 1, 2), ('W1', 1, 3), ('W1', 4, 1), ('W2', 9, 7)");
		// Only the type 1 staff are expected, 甲 then 乙 in 人员0 and 人员1; 丙 of type 2 appears nowhere
		// and 人员2 stays empty.
		jdbc.update("INSERT INTO t_order_jockey (sn, type, name) VALUES ('W1', 1, '甲'), ('W1', 2, '丙'), ('W1', 1, '乙')");
		jdbc.update("INSERT INTO t_order_remarks VALUES ('W1', '上门前电话')");
		// Only ORG1 has a PU code, so W2 of ORG2 expects an empty PU码.
		jdbc.update("INSERT INTO t_org_pu VALUES ('ORG1', 'PU-001')");
		insertDeliveredOrders();

		cleanTaskGetExcelUploadOSSService.getExcelUploadOSS();

		List<Map<String, String>> rows = readUpload("twash.xls");
		assertEquals(2, rows.size());
		Map<String, String> w1 = rowWith(rows, "清洗工单", "W1");
		assertEquals("5", w1.get("皮沙发"));
		assertEquals("1", w1.get("床垫"));
		assertEquals("甲", w1.get("人员0"));
		assertEquals("乙", w1.get("人员1"));
		assertEquals("", w1.get("人员2"));
		assertEquals("皮沙发,床垫,", w1.get("产品类型"));
		assertEquals("已完成", w1.get("工单状态"));
		assertEquals("现场创建", w1.get("订单来源"));
		assertEquals("用户评价", w1.get("评价方式"));
		assertEquals("是", w1.get("是否好评"));
		assertEquals("是", w1.get("是否首单"));
		assertEquals("上门前电话", w1.get("订单备注"));
		assertEquals("PU-001", w1.get("PU码"));
		// ORG1 yields W1's PU code, yet no column of the sheet carries the org number.
		assertFalse(w1.containsKey("组织编号"));
		Map<String, String> w2 = rowWith(rows, "清洗工单", "W2");
		assertEquals("待分享", w2.get("工单状态"));
		assertEquals("导购创建", w2.get("订单来源"));
		assertEquals("回访评价", w2.get("评价方式"));
		assertEquals("否", w2.get("是否好评"));
		assertEquals("", w2.get("PU码"));
		assertEquals("", w2.get("人员0"));

		// D3 has isdel 1, so only D1 and D2 are expected.
		assertEquals(2, readUpload("tdelivered.xls").size());
	}

	@Test
	public void deliveredExportDecodesLabelsAndDropsTheCallbackColumns() throws Exception {
		insertDeliveredOrders();

		cleanTaskGetExcelUploadOSSService.getExcelUploadOSSTdelievred();

		List<Map<String, String>> rows = readUpload("tdelivered.xls");
		assertEquals(2, rows.size());
		Map<String, String> d1 = rowWith(rows, "送装单号", "D1");
		assertEquals("已完成", d1.get("工单状态"));
		assertEquals("已评价", d1.get("评价状态"));
		assertEquals("用户评价", d1.get("评价方式"));
		assertEquals("是", d1.get("是否好评"));
		assertEquals("送清洗卷", d1.get("清洗卷"));
		assertEquals("系统确认", d1.get("确认类型"));
		assertEquals("系统确认", d1.get("确认方式"));
		// transporttime is in seconds, so times 1000 it gives the date in the JVM's time zone;
		// D2's 0 is expected as an empty cell, not 1970-01-01.
		assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(1765000000000L)), d1.get("预约送货时间"));
		Map<String, String> d2 = rowWith(rows, "送装单号", "D2");
		assertEquals("回访评价", d2.get("评价方式"));
		assertEquals("否", d2.get("是否好评"));
		assertEquals("客服", d2.get("评价人员"));
		assertEquals("", d2.get("预约送货时间"));
		assertEquals("现场确认", d2.get("确认类型"));
		assertEquals("用户确认", d2.get("确认方式"));
		// D1 has callbackstatus, logstatus and callbackremark set, yet none of them may be a
		// column.
		for (String dropped : new String[] { "回访状态", "记录状态", "回访备注" }) {
			assertFalse(d1.containsKey(dropped));
		}
	}

	@Test
	public void washExportWithNoOrdersStillWritesTheTitleRow() throws Exception {
		cleanTaskGetExcelUploadOSSService.getExcelUploadOSS();

		List<Map<String, String>> rows = readUpload("twash.xls");
		// With no orders the sheet is expected to hold the title row and one row of empty cells.
		assertEquals(1, rows.size());
		assertTrue(rows.get(0).containsKey("清洗工单"));
		assertEquals("", rows.get(0).get("清洗工单"));
		assertEquals("", rows.get(0).get("PU码"));
	}
}
