package insurance;

/**
 * Told which ride insurance the passenger picked on InsuranceBottomSheet: its type (as the
 * policies name it, e.g. "takaful" or "insurance") and its id.
 */
public interface InsuranceSheetListener {
    void onInsuranceSelected(String selectedInsurance, String insuranceId);
}
