// Replacement for lannerix.sl (the maker's library, not to be had): records which patch mod id
// each main mod id asks to extract, and the label of each id.
package lannerix.sl.epicfight.runner.register;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestRecordsManager {
	private static final Map<String, String> EXTRACTIONS = new LinkedHashMap<>();
	private static final Map<String, String> LABELS = new LinkedHashMap<>();

	public static void requestExtraction(String mainModId, String patchModId) {
		EXTRACTIONS.put(mainModId, patchModId);
	}

	public static void addRequestComment(String mainModId, String mainLabel, String patchModId, String patchLabel) {
		LABELS.put(mainModId, mainLabel);
		LABELS.put(patchModId, patchLabel);
	}

	public static String getExtraction(String mainModId) {
		return EXTRACTIONS.get(mainModId);
	}

	public static String getLabel(String modId) {
		return LABELS.get(modId);
	}
}
