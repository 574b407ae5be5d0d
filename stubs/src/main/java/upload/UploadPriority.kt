// Stand-in: the event transport's upload priorities.
package upload

enum class UploadPriority { DEFAULT, VERY_LOW, HIGHEST }
