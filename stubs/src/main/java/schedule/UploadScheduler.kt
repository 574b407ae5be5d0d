// Stand-in: the event transport's scheduler of uploads.
package schedule

interface UploadScheduler
