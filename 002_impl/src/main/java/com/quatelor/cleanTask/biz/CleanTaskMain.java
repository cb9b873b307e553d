/*
 * Starts the Spring context from applicationContext.xml, looks up the named bean and calls the
 * named method through reflection. The context is closed afterwards, even if the job throws.
 */
package com.quatelor.cleanTask.biz;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONSerializer;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Runs one job: java -jar clean-task.jar <bean name> <method> [key=value ...]. The key=value
 * arguments go into one Map argument; a returned value is printed as JSON.
 */
public class CleanTaskMain {

	public static void main(String[] args) throws Throwable {
		if (args.length < 2) {
			System.err.println("usage: java -jar clean-task.jar <bean name> <method> [key=value ...]");
			System.exit(2);
		}
		Map<Object, Object> parmMap = new HashMap<Object, Object>();
		for (int i = 2; i < args.length; i++) {
			// Splits at the first "=" only, so "a=b=c" gives key a and value "b=c", and a bare "a"
			// maps to an empty string.
			String[] keyValue = args[i].split("=", 2);
			parmMap.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
		}
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml")) {
			Object bean = context.getBean(args[0]);
			// Key=value arguments select the one-Map overload, and none selects the no-argument
			// one. getMethod finds only public methods.
			Method method = args.length > 2 ? bean.getClass().getMethod(args[1], Map.class) : bean.getClass().getMethod(args[1]);
			Object result = args.length > 2 ? method.invoke(bean, parmMap) : method.invoke(bean);
			if (result != null) {
				System.out.println(JSONSerializer.toJSON(result));
			}
		} catch (InvocationTargetException e) {
			// Rethrows the job's own exception instead of the reflection wrapper, so the real
			// cause reaches the console.
			throw e.getCause();
		}
	}
}
