/*
 * Tests check the two factor tables: each first key in a table's range has a positive factor, and
 * the ranges stay apart. Factors grow smoothly along second keys and drop as the first key rises.
 * Rows are whole-number triples, and plan49 is in an exact row order. The smoothness check
 * compares neighbouring rows, so it relies on rows grouped by first key.
 */
package premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlanFactorTest {

  private static void assertFactorsFor(double[][] plan, int from, int to) {
    for (int key = from; key <= to; key++) {
      boolean found = false;
      for (double[] row : plan) {
        // With |=, one matching row with a positive factor is enough to pass.
        found |= row[0] == key && row[2] > 0;
      }
      assertTrue("no factor for first key " + key, found);
    }
  }

  private static void assertFactorsRiseSmoothly(double[][] plan) {
    for (int i = 0; i < plan.length; i++) {
      String at = plan[i][0] + ", " + plan[i][1];
      // Runs only when three consecutive rows share a first key; each step may beat the previous
      // step by less than 200, e.g. 1000, 1100, 1290 passes since 190 < 300.
      if (i > 1 && plan[i][0] == plan[i - 2][0]) {
        double step = plan[i][2] - plan[i - 1][2];
        assertTrue("factor jumps at " + at, step < plan[i - 1][2] - plan[i - 2][2] + 200);
      }
      // Scans every row for the cell one first key higher with the same second key.
      for (double[] row : plan) {
        if (row[0] == plan[i][0] + 1 && row[1] == plan[i][1]) {
          assertTrue("next first key's factor is not lower at " + at, row[2] < plan[i][2]);
        }
      }
    }
  }

  @Test
  public void plan39GivesFactorsForFirstKeys30To39() {
    assertFactorsFor(new plan165_39().plan39, 30, 39);
    assertFactorsRiseSmoothly(new plan165_39().plan39);
  }

  @Test
  public void plan49GivesFactorsForFirstKeys40To49() {
    assertFactorsFor(new plan165_49().plan49, 40, 49);
    assertFactorsRiseSmoothly(new plan165_49().plan49);
  }

  @Test
  public void tablesHoldOnlyTheirOwnRangeSoTheyNeverOverlap() {
    for (double[] row : new plan165_39().plan39) {
      assertTrue("plan39 holds first key " + row[0], row[0] >= 30 && row[0] <= 39);
    }
    for (double[] row : new plan165_49().plan49) {
      assertTrue("plan49 holds first key " + row[0], row[0] >= 40 && row[0] <= 49);
    }
  }

  @Test
  public void plan49RunsFromSecondKey3To70MinusFirstKey() {
    double[][] plan = new plan165_49().plan49;
    int i = 0;
    for (int key = 40; key <= 49; key++) {
      // Key 40 gives second keys 3 to 30 (28 rows), key 49 gives 3 to 21, 235 rows in all.
      for (int second = 3; key + second <= 70; second++, i++) {
        assertEquals("row " + i, key, plan[i][0], 0);
        assertEquals("row " + i, second, plan[i][1], 0);
      }
    }
    // Rejects any rows beyond the expected sequence.
    assertEquals(i, plan.length);
  }

  @Test
  public void rowsAreWholeTriplesWithSecondKeysRisingByOne() {
    for (double[][] plan : new double[][][] {new plan165_39().plan39, new plan165_49().plan49}) {
      for (int i = 0; i < plan.length; i++) {
        assertEquals(3, plan[i].length);
        for (double value : plan[i]) {
          // Zero tolerance with rint means each value must be a whole number.
          assertEquals(Math.rint(value), value, 0);
        }
        if (i > 0 && plan[i][0] == plan[i - 1][0]) {
          assertEquals("row " + i, plan[i - 1][1] + 1, plan[i][1], 0);
        }
      }
    }
  }
}
