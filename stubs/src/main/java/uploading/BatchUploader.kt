// Stand-in: the event transport's uploader of event batches.
package uploading

interface BatchUploader
