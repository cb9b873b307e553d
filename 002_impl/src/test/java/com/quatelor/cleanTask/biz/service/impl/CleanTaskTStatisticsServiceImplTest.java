/*
 * Runs every statistics job of CleanTaskTStatisticsServiceImpl for dealers (orgno), stores
 * (storeno) and staff (salesno), day to year, and checks the stored rows: daily rows as queried,
 * longer periods ranked within the period and compared with the one before. Each test seeds
 * through insertOrders with its own period, so the earlier orders land in the previous day, week,
 * month, quarter or year. Other tests cover getDataList and getDataListCountry, which merge
 * delivered, wash, region and national figures, the quarter arithmetic of getQuarter, and a month
 * row whose countdate fails to parse.
 */
package com.quatelor.cleanTask.biz.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;
import java.time.Year;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;
import org.springframework.test.util.ReflectionTestUtils;

import com.quatelor.clean.manager.CleanTaskTStatisticsMapper;
import com.quatelor.cleanTask.api.paramBean.CleanTaskTStatisticsCareResultBean;
import com.quatelor.cleanTask.biz.DatabaseTestBase;

/**
 * Each job on orders of two keys (key 1: ORG1, S1, SA1, AL1, WM1; key 2: ORG2, ...) in the current
 * and the previous period. Current period: key 1 has two delivered orders (one evaluated) and a
 * wash order scored 5, 5, 5; key 2 has one evaluated delivered order and a wash order scored 4, 5,
 * 3. Previous period: key 1 has one delivered order and a wash order waiting for service, key 2
 * three delivered orders.
 */
public class CleanTaskTStatisticsServiceImplTest extends DatabaseTestBase {

	@Resource
	private CleanTaskTStatisticsServiceImpl service;

	private void insertOrders(TemporalUnit period) {
		// Both are epoch seconds, as the order tables store time; a quarter back is three months
		// back.
		long now = ZonedDateTime.now().toEpochSecond();
		long before = ZonedDateTime.now().minus(1, period).toEpochSecond();
		String year = String.valueOf(Year.now().getValue());
		// Columns are orgCode, provinceId, cityId, regionId: ORG1 points at 浙江省, 杭州市, 西湖区, ORG2 at
		// 浙江省, 宁波市, 鄞州区.
		jdbc.update("INSERT INTO org_info VALUES ('ORG1', 1, 2, 3), ('ORG2', 1, 4, 5)");
		jdbc.update("INSERT INTO system_region VALUES (1, '浙江省'), (2, '杭州市'), (3, '西湖区'), (4, '宁波市'), (5, '鄞州区')");
		// ORG3's target is not filled in yet, as getAllOrgDb leaves it.
		jdbc.update("INSERT INTO t_new_guest_entry_form_related VALUES ('ORG1', ?, 0.012), ('ORG2', ?, 0.006), ('ORG3', ?, NULL)",
				year, year, year);
		// The comment argument 1 marks an evaluated order: key 1 has 1 of 2 evaluated (rate 50),
		// key 2 1 of 1 (rate 100).
		delivered(now, 1, 1);
		delivered(now, 1, 0);
		delivered(now, 2, 1);
		delivered(before, 1, 1);
		for (int i = 0; i < 3; i++) {
			delivered(before, 2, 1);
		}
		// Wash orders carry all four staff numbers, so the allot and workerman groups get rows;
		// evaluator '0' on key 1's order is what makes its user-evaluation rate 100 in
		// getDataList.
		jdbc.update("INSERT INTO t_wash (createtime, commenttime, status, orgoid, storeno, salesno, allotno, workermanno,"
				+ " respond, service, effect, evaluateupdatename) VALUES"
				+ " (?, ?, 5, 'ORG1', 'S1', 'SA1', 'AL1', 'WM1', 5, 5, 5, '0'), (?, ?, 5, 'ORG2', 'S2', 'SA2', 'AL2', 'WM2', 4, 5, 3, '客服')",
				now, now, now, now);
		// With this order AL1 and WM1 have one wash order in each period, and assertStaffGroups
		// expects their trend value 0, beside 1 for up and 2 for down.
		jdbc.update("INSERT INTO t_wash (createtime, status, orgoid, storeno, salesno, allotno, workermanno)"
				+ " VALUES (?, 1, 'ORG1', 'S1', 'SA1', 'AL1', 'WM1')", before);
	}

	/**
	 * Key k sets orgno ORGk, storeno Sk and salesno SAk, so one insert counts for the dealer,
	 * store and staff jobs alike.
	 */
	private void delivered(long createtime, int key, int comment) {
		jdbc.update("INSERT INTO t_delivered (createtime, status, comment, orgno, storeno, salesno) VALUES (?, 3, ?, ?, ?, ?)",
				createtime, comment, "ORG" + key, "S" + key, "SA" + key);
	}

	/**
	 * MAX(countdate) is taken as the current period: '=' selects its rows, '<' the earlier ones;
	 * only the key is a bind parameter.
	 */
	private List<Map<String, Object>> rows(String table, String keyColumn, String key, String period) {
		return jdbc.queryForList("SELECT * FROM " + table + " WHERE " + keyColumn + " = ? AND countdate " + period
				+ " (SELECT MAX(countdate) FROM " + table + ")", key);
	}

	/**
	 * Current period, ranked within it: by transactionentry key 1 before key 2, by
	 * deliveredevaluaterate (50 against 100) key 2 first, by washgoodreputaionrate key 1 first.
	 * Trend against the previous period: key 1 up (2 against 1), key 2 down (1 against 3). The
	 * previous period's rows, stored once, have no period before them, so no trend.
	 */
	private void assertRanked(String table, String keyColumn, String prefix) {
		for (int key = 1; key <= 2; key++) {
			List<Map<String, Object>> current = rows(table, keyColumn, prefix + key, "=");
			// One row per statisticstype, three in all, each carrying the same figures and its own
			// ranking.
			assertEquals(3, current.size());
			for (Map<String, Object> row : current) {
				int type = (Integer) row.get("statisticstype");
				// The XOR is true for key 1 with types other than 2 and for key 2 with type 2,
				// giving rank 1: on type 2 key 2's 100 beats key 1's 50.
				assertEquals(key == 1 ^ type == 2 ? 1 : 2, row.get("ranking"));
				assertEquals(key == 1 ? 1 : 2, row.get("comparedwiththesamevalue"));
				assertEquals(key == 1 ? 2 : 1, row.get("transactionentry"));
				assertEquals(key == 1 ? "西湖区" : "鄞州区", row.get("region"));
			}
			List<Map<String, Object>> previous = rows(table, keyColumn, prefix + key, "<");
			// The previous period is stored with three types as well, but without a trend.
			assertEquals(3, previous.size());
			for (Map<String, Object> row : previous) {
				assertEquals(key == 1 ? 1 : 3, row.get("transactionentry"));
				assertNull(row.get("comparedwiththesamevalue"));
			}
		}
	}

	/** ORG1's target of 0.012 (ten thousands a year) for a period of 1 / divisor year, and its entry rate. */
	private void assertDealerTarget(String table, int divisor) {
		// 0.012 times 10000 is 120 a year; a month gives 120 / 12 = 10.
		double target = 120.0 / divisor;
		for (Map<String, Object> row : rows(table, "orgno", "ORG1", "=")) {
			assertEquals(target, (Double) row.get("inputthetarget"), 1e-9);
			// Two orders over the target as a percentage, rounded to two decimals: a month gives 2
			// / 10 × 100 = 20.0, a day 2 / (120 / 365) × 100 = 608.33.
			assertEquals(Math.round(2 / target * 10000) / 100.0, (Double) row.get("transactionentryrate"), 1e-9);
		}
	}

	/** Daily rows are stored as queried, without ranking or trend. */
	private void assertDaily(String table, String keyColumn, String prefix) {
		for (int key = 1; key <= 2; key++) {
			List<Map<String, Object>> today = rows(table, keyColumn, prefix + key, "=");
			assertEquals(1, today.size());
			assertEquals(key == 1 ? 2 : 1, today.get(0).get("transactionentry"));
			assertNull(today.get(0).get("ranking"));
			// The job also writes the previous day's row; the first one found must hold its count,
			// 1 or 3.
			assertEquals(key == 1 ? 1 : 3, rows(table, keyColumn, prefix + key, "<").get(0).get("transactionentry"));
		}
	}

	/**
	 * The allot and workerman groups are stored beside the sales group; when ranked, each compared
	 * with its own group's previous period.
	 */
	private void assertStaffGroups(String table, boolean ranked) {
		// The AL and WM numbers share the salesno column with the sales numbers; all four must be
		// present.
		assertEquals(4, jdbc.queryForObject("SELECT COUNT(DISTINCT salesno) FROM " + table
				+ " WHERE salesno IN ('AL1', 'AL2', 'WM1', 'WM2')", Integer.class).intValue());
		// Trends are only checked when ranked, as the daily table stores none.
		for (String key : ranked ? new String[] { "AL1", "WM1" } : new String[0]) {
			for (Map<String, Object> row : rows(table, "salesno", key, "=")) {
				assertEquals(0, row.get("comparedwiththesamevalue"));
			}
		}
	}

	@Test
	public void dealerDay() {
		insertOrders(ChronoUnit.DAYS);
		service.tStatisticsCareDealerDay();
		assertDaily("t_statistics_care_dealer_day", "orgno", "ORG");
		// A day's target uses 365 periods a year; the tests below use 52, 12, 4 and 1.
		assertDealerTarget("t_statistics_care_dealer_day", 365);
	}

	@Test
	public void dealerWeek() throws Exception {
		insertOrders(ChronoUnit.WEEKS);
		service.tStatisticsCareDealerWeek();
		assertRanked("t_statistics_care_dealer_week", "orgno", "ORG");
		assertDealerTarget("t_statistics_care_dealer_week", 52);
	}

	@Test
	public void dealerMonth() {
		insertOrders(ChronoUnit.MONTHS);
		service.tStatisticsCareDealerMonth();
		assertRanked("t_statistics_care_dealer_month", "orgno", "ORG");
		assertDealerTarget("t_statistics_care_dealer_month", 12);
	}

	@Test
	public void dealerQuarter() {
		insertOrders(IsoFields.QUARTER_YEARS);
		service.tStatisticsCareDealerQuarter();
		assertRanked("t_statistics_care_dealer_quarter", "orgno", "ORG");
		assertDealerTarget("t_statistics_care_dealer_quarter", 4);
	}

	@Test
	public void dealerYear() {
		insertOrders(ChronoUnit.YEARS);
		service.tStatisticsCareDealerYear();
		assertRanked("t_statistics_care_dealer_year", "orgno", "ORG");
		assertDealerTarget("t_statistics_care_dealer_year", 1);
	}

	@Test
	public void storeDay() {
		insertOrders(ChronoUnit.DAYS);
		service.tStatisticsCareStoreDay();
		assertDaily("t_statistics_care_store_day", "storeno", "S");
	}

	@Test
	public void storeWeek() {
		insertOrders(ChronoUnit.WEEKS);
		service.tStatisticsCareStoreWeek();
		assertRanked("t_statistics_care_store_week", "storeno", "S");
	}

	@Test
	public void storeMonth() {
		insertOrders(ChronoUnit.MONTHS);
		service.tStatisticsCareStoreMonth();
		assertRanked("t_statistics_care_store_month", "storeno", "S");
	}

	@Test
	public void storeQuarter() {
		insertOrders(IsoFields.QUARTER_YEARS);
		service.tStatisticsCareStoreQuarter();
		assertRanked("t_statistics_care_store_quarter", "storeno", "S");
	}

	@Test
	public void storeYear() {
		insertOrders(ChronoUnit.YEARS);
		service.tStatisticsCareStoreYear();
		assertRanked("t_statistics_care_store_year", "storeno", "S");
	}

	@Test
	public void staffDay() {
		insertOrders(ChronoUnit.DAYS);
		service.tStatisticsCareStaffDay();
		assertDaily("t_statistics_care_staff_day", "salesno", "SA");
		assertStaffGroups("t_statistics_care_staff_day", false);
	}

	@Test
	public void staffWeek() {
		insertOrders(ChronoUnit.WEEKS);
		service.tStatisticsCareStaffWeek();
		assertRanked("t_statistics_care_staff_week", "salesno", "SA");
		assertStaffGroups("t_statistics_care_staff_week", true);
		// No stored row may be keyed by a null salesno once the allot and workerman groups are
		// merged in.
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM t_statistics_care_staff_week WHERE salesno IS NULL", Integer.class).intValue());
	}

	@Test
	public void staffMonth() {
		insertOrders(ChronoUnit.MONTHS);
		service.tStatisticsCareStaffMonth();
		assertRanked("t_statistics_care_staff_month", "salesno", "SA");
		assertStaffGroups("t_statistics_care_staff_month", true);
	}

	@Test
	public void staffQuarter() {
		insertOrders(IsoFields.QUARTER_YEARS);
		service.tStatisticsCareStaffQuarter();
		assertRanked("t_statistics_care_staff_quarter", "salesno", "SA");
		assertStaffGroups("t_statistics_care_staff_quarter", true);
	}

	@Test
	public void staffYear() {
		insertOrders(ChronoUnit.YEARS);
		service.tStatisticsCareStaffYear();
		assertRanked("t_statistics_care_staff_year", "salesno", "SA");
		assertStaffGroups("t_statistics_care_staff_year", true);
	}

	/**
	 * Parameter map read by getDataList and getDataListCountry: roleGroup such as 'dealer' and
	 * timeGroup such as 'month' or 'year'.
	 */
	private static Map<Object, Object> groups(String roleGroup, String timeGroup) {
		Map<Object, Object> parmMap = new HashMap<Object, Object>();
		parmMap.put("roleGroup", roleGroup);
		parmMap.put("timeGroup", timeGroup);
		return parmMap;
	}

	@Test
	public void getDataListMergesDeliveredWashRegionAndNationalFigures() {
		insertOrders(ChronoUnit.MONTHS);
		// Month rows are dated yyyy-MM, so today's month picks the current period.
		String month = new SimpleDateFormat("yyyy-MM").format(new Date());
		CleanTaskTStatisticsCareResultBean org1 = null;
		for (CleanTaskTStatisticsCareResultBean row : service.getDataList(groups("dealer", "month"))) {
			// Rows of ORG2 and of the previous month are passed over.
			if (row.getOrgno().equals("ORG1") && row.getCountdate().equals(month)) {
				org1 = row;
			}
		}
		assertEquals(2, org1.getTransactionentry().intValue());
		// One of ORG1's two current delivered orders is evaluated, hence 50.
		assertEquals(50.0, org1.getDeliveredevaluaterate(), 1e-9);
		assertEquals(1, org1.getWashevaluatenum().intValue());
		assertEquals(100.0, org1.getWashgoodreputaionrate(), 1e-9);
		assertEquals(100.0, org1.getWashuserevaluaterate(), 1e-9);
		assertEquals("浙江省", org1.getProvince());
		assertEquals("杭州市", org1.getCity());
		// National figures: 2 of 3 delivered orders evaluated this month is 66.67; 1 of 2 wash
		// orders good is 50.
		assertEquals(66.67, org1.getDeliveredevaluateratecountry(), 1e-9);
		assertEquals(50.0, org1.getWashgoodreputaionratecountry(), 1e-9);
		// The targets sum to 0.018, or 180 a year and 15 a month, ORG3's null adding nothing; 3
		// orders / 15 = 20.0.
		assertEquals(Math.round(3 / 15.0 * 10000) / 100.0, org1.getTransactionentryratecountry(), 1e-9);
	}

	@Test
	public void getDataListCountrySumsTheTargetsOfTheYear() {
		insertOrders(ChronoUnit.YEARS);
		List<CleanTaskTStatisticsCareResultBean> rows = service.getDataListCountry(groups("dealer", "year"));
		// One row for this year and one for last, neither tied to an org.
		assertEquals(2, rows.size());
		for (CleanTaskTStatisticsCareResultBean row : rows) {
			boolean thisYear = row.getCountdate().equals(String.valueOf(Year.now().getValue()));
			assertNull(row.getOrgno());
			// This year has 3 orders and the 180 target; last year 4 orders and no target rows,
			// hence 0.
			assertEquals(thisYear ? 3 : 4, row.getTransactionentry().intValue());
			assertEquals(thisYear ? 180.0 : 0.0, row.getInputthetarget(), 1e-9);
			// 3 / 180 × 100 = 1.6667, rounded to 1.67.
			assertEquals(thisYear ? 1.67 : 0.0, row.getTransactionentryratecountry(), 1e-9);
			// Two of this year's three delivered orders are evaluated; all four of last year's
			// have comment 1.
			assertEquals(thisYear ? 66.67 : 100.0, row.getDeliveredevaluateratecountry(), 1e-9);
			// Both of this year's wash orders are evaluated; last year's one is still waiting,
			// giving 0.
			assertEquals(thisYear ? 100.0 : 0.0, row.getWashevaluateratecountry(), 1e-9);
		}
	}

	@Test
	public void previousQuarterOfAFirstQuarterIsTheFourthOfTheYearBefore() {
		// Quarter keys are the year followed by the quarter digit; quarter 1 steps back to quarter
		// 4 of the year before, and an empty key gives null.
		assertEquals("20224", service.getQuarter("20231"));
		assertEquals("20232", service.getQuarter("20233"));
		assertNull(service.getQuarter(""));
	}

	/**
	 * One order with zero rates, enough for the month job to rank.
	 */
	private static CleanTaskTStatisticsCareResultBean row(String orgno, String countdate) {
		CleanTaskTStatisticsCareResultBean row = new CleanTaskTStatisticsCareResultBean();
		row.setOrgno(orgno);
		row.setCountdate(countdate);
		row.setTransactionentry(1);
		row.setDeliveredevaluaterate(0.0);
		row.setWashgoodreputaionrate(0.0);
		return row;
	}

	@Test
	public void monthRowWhoseCountdateCannotBeParsedIsLeftOut() {
		// '2024-13' has no 13th month, so its countdate cannot be parsed.
		final List<CleanTaskTStatisticsCareResultBean> rows = Arrays.asList(row("ORG1", "2024-05"), row("ORG2", "2024-13"));
		// The real mapper is put back in finally, since this bean lives in a Spring context cached
		// and shared by later tests.
		Object queries = ReflectionTestUtils.getField(service, "cleanTaskTStatisticsMapper");
		// Both order queries return the same two rows, and the national ones return nothing.
		ReflectionTestUtils.setField(service, "cleanTaskTStatisticsMapper", new CleanTaskTStatisticsMapper() {
			public List<CleanTaskTStatisticsCareResultBean> selectTdeliveredData(Map<Object, Object> map) {
				return rows;
			}

			public List<CleanTaskTStatisticsCareResultBean> selectTwashData(Map<Object, Object> map) {
				return rows;
			}

			public List<CleanTaskTStatisticsCareResultBean> selectTdeliveredDataCountry(Map<Object, Object> map) {
				return new ArrayList<CleanTaskTStatisticsCareResultBean>();
			}

			public List<CleanTaskTStatisticsCareResultBean> selectTwashDataCountry(Map<Object, Object> map) {
				return new ArrayList<CleanTaskTStatisticsCareResultBean>();
			}
		});
		try {
			service.tStatisticsCareDealerMonth();
		} finally {
			ReflectionTestUtils.setField(service, "cleanTaskTStatisticsMapper", queries);
		}
		// Only ORG1's row is stored, once per statisticstype, and ranks 1 as the sole entry.
		assertEquals(Arrays.asList("ORG1", "ORG1", "ORG1"), jdbc.queryForList("SELECT orgno FROM t_statistics_care_dealer_month", String.class));
		assertEquals(Arrays.asList(1, 1, 1), jdbc.queryForList("SELECT ranking FROM t_statistics_care_dealer_month", Integer.class));
	}
}
