/*
 * Gives the job tests a JdbcTemplate for seeding and checking rows, and helpers that read back the
 * .xls files the export jobs write under the upload.dir system property. A subclass inserts rows
 * by SQL, runs a service bean from the context, then asserts on tables or on the parsed sheet.
 */
package com.quatelor.cleanTask.biz;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** The application's own Spring context on MariaDB, with every table emptied before each test. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public abstract class DatabaseTestBase {

	@Autowired
	private DataSource dataSource;

	protected JdbcTemplate jdbc;

	@Before
	public void emptyTables() {
		// Built anew for each test; subclasses may use it in their own @Before methods, since
		// JUnit 4 runs a superclass's @Before methods first.
		jdbc = new JdbcTemplate(dataSource);
		// SHOW TABLES lists every table of the connection's current database, so a newly added
		// table is emptied without being named here.
		for (String table : jdbc.queryForList("SHOW TABLES", String.class)) {
			jdbc.update("DELETE FROM " + table);
		}
	}

	/** The rows of an uploaded .xls, each as column title -> cell text, in sheet order. */
	protected static List<Map<String, String>> readUpload(String fileName) throws Exception {
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		// Only the first sheet is read; try-with-resources closes the workbook even when an
		// assertion-free read fails.
		try (Workbook workbook = WorkbookFactory.create(new File(System.getProperty("upload.dir"), fileName))) {
			Sheet sheet = workbook.getSheetAt(0);
			// Row 0 holds the titles, and its cell count sets how many columns each data row is
			// read for.
			Row titles = sheet.getRow(0);
			DataFormatter formatter = new DataFormatter();
			// getLastRowNum is zero-based and inclusive, so a sheet holding only titles gives an
			// empty list.
			for (int r = 1; r <= sheet.getLastRowNum(); r++) {
				Map<String, String> row = new LinkedHashMap<String, String>();
				for (int c = 0; c < titles.getLastCellNum(); c++) {
					// DataFormatter turns a missing cell into "" and a number into its displayed
					// text, so blank cells compare as "" rather than null.
					row.put(titles.getCell(c).getStringCellValue(), formatter.formatCellValue(sheet.getRow(r).getCell(c)));
				}
				rows.add(row);
			}
		}
		return rows;
	}

	/** The row whose column holds the value. */
	protected static Map<String, String> rowWith(List<Map<String, String>> rows, String column, String value) {
		for (Map<String, String> row : rows) {
			if (value.equals(row.get(column))) {
				return row;
			}
		}
		// The message lists every row, to show what the sheet held instead.
		throw new AssertionError("no row with " + column + " = " + value + " in " + rows);
	}
}
