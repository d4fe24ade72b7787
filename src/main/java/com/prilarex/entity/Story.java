package com.prilarex.entity;

/**
 * 故事实体
 */
public class Story
{
	public long storyId;
	public int storyType;
	/**
	 * 1 is an audio story; any other value is a video story.
	 */
	public int modeType;
	public String storyName;
	public String storyAlbum;
	public String storyLogoUrl;
	public String storyPicUrl;
	public int storySlen;

	/**
	 * There are two resolutions of the same story, and getResUrl picks between their URLs.
	 */
	public String storyLowRes;
	public long storyLowResVersion;
	public long storyLowResSize;
	public String storyHighRes;
	public long storyHighResVersion;
	public long storyHighResSize;

	/**
	 * storyType 2 is a net story, whose URL comes from getNetStoryInfo.
	 */
	public boolean isNetStory()
	{
		return storyType == 2;
	}

	public boolean isAudio()
	{
		return modeType == 1;
	}

	/**
	 * "H" gives the high resolution URL, anything else the low one.
	 */
	public String getResUrl(String quality)
	{
		// The constant is compared first, so a null quality also gives the low URL.
		return "H".equals(quality) ? storyHighRes : storyLowRes;
	}
}
