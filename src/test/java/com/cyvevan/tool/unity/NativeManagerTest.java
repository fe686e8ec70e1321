/*
 * Covers NativeManager paths the action tests skip. An action registered by class is built on the
 * first request and then reused, so its call count keeps rising. An unknown key or method makes
 * request return a stack trace naming where the lookup failed.
 */
package com.cyvevan.tool.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the actions' own tests don't reach: actions made from a class, and keys or methods nobody registered. */
@RunWith(RobolectricTestRunner.class)
public class NativeManagerTest {
    public static class Counter {
        /**
         * Static, so it counts constructions across all tests; the test compares against the value
         * read before, not against zero.
         */
        static int created;
        int calls;

        public Counter() {
            created++;
        }

        public String count() {
            return String.valueOf(++calls);
        }
    }

    private NativeManager manager;

    @Before
    public void setUp() {
        // Clearing the static singleton gives each test a fresh manager, without actions
        // registered elsewhere.
        NativeManager.instance = null;
        manager = NativeManager.getInstance();
    }

    @Test
    public void addClassCreatesTheActionOnceOnFirstRequest() {
        manager.addClass("Counter", Counter.class);
        int before = Counter.created;
        assertEquals("1", manager.request("Counter.count"));
        assertEquals("2", manager.request("Counter.count"));
        assertEquals(before + 1, Counter.created);
    }

    @Test
    public void unknownKeyOrMethodReturnsTheStackTrace() {
        manager.addAction("Counter", new Counter());
        assertTrue(manager.request("Nobody.count").contains("NativeManager.getAction"));
        assertTrue(manager.request("Counter.missing", "x").contains("Class.getMethod"));
    }
}
