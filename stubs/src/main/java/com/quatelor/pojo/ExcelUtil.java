// Stand-in for the Excel helper of the company's common library, built on Apache POI (HSSF).
package com.quatelor.pojo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import net.sf.json.JSONArray;
import net.sf.json.JSONNull;
import net.sf.json.JSONObject;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

public class ExcelUtil {

	/**
	 * An .xls workbook with a title row and one row per object, the cells in title order. A
	 * missing or null value gives an empty cell, a number a numeric cell, anything else text.
	 */
	public static byte[] jsonToExcel(String[] titles, JSONArray rows) throws IOException {
		try (HSSFWorkbook workbook = new HSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
			Sheet sheet = workbook.createSheet();
			Row titleRow = sheet.createRow(0);
			for (int c = 0; c < titles.length; c++) {
				titleRow.createCell(c).setCellValue(titles[c]);
			}
			for (int r = 0; r < rows.size(); r++) {
				JSONObject object = rows.getJSONObject(r);
				Row row = sheet.createRow(r + 1);
				for (int c = 0; c < titles.length; c++) {
					Object value = object.opt(titles[c]);
					Cell cell = row.createCell(c);
					if (value instanceof Number) {
						cell.setCellValue(((Number) value).doubleValue());
					} else if (value != null && !(value instanceof JSONNull)) {
						cell.setCellValue(value.toString());
					}
				}
			}
			workbook.write(out);
			return out.toByteArray();
		}
	}
}
