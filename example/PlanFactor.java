import premium.plan165_39;
import premium.plan165_49;

/** Prints the plan factor for FIRST SECOND, picking the table by the first key's range. */
public class PlanFactor {

  public static void main(String[] args) {
    int first = Integer.parseInt(args[0]);
    int second = Integer.parseInt(args[1]);
    // Keys below 40 read plan39 and others plan49, so a first key outside 30–49 prints the
    // fallback.
    double[][] plan = first < 40 ? new plan165_39().plan39 : new plan165_49().plan49;
    for (double[] row : plan) {
      if (row[0] == first && row[1] == second) {
        System.out.println((long) row[2]);
        return;
      }
    }
    System.out.println("No factor for " + first + " " + second);
  }
}
