package me.nereo.smartcommunity.data.repo
